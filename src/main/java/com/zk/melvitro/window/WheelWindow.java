/*
 * Shows a popup with three linked wheels for picking a province, a city inside it and a district
 * inside that city, all read from one Province tree through getSubList. Picking a province refills
 * the city list and then the district list. Picking a city refills only the district list. The
 * shared listener records the id and name at each level as the wheels move. The confirm button
 * passes those six values to the registered OnSelectCityListener and closes the popup.
 */
package com.zk.melvitro.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zk.melvitro.R;
import com.zk.melvitro.adapter.NumberAdapter;
import com.zk.melvitro.model.Province;
import com.zk.melvitro.widget.wheel.TosAdapterView;
import com.zk.melvitro.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelWindow  extends PopupWindow implements View.OnClickListener {

	private WheelView mViewProvince = null;
	private WheelView mViewCity = null;
	private WheelView mViewDistrict = null;
	private Button sel_password=null;
	private View mDecorView = null;
	private Context mContext;
	private List<Province> provinces;
    /**
     * The same list instance stays with its adapter for the window's whole life, so updateCities
     * and updateAreas clear and refill cities and area in place rather than replacing them.
     */
    private List<Province> cities=new ArrayList<Province>();
    private List<Province> area=new ArrayList<Province>();
    private NumberAdapter proviceAdapter ;
    private NumberAdapter cityAdapter;
    private NumberAdapter areaAdapter;
    private String provinceName;
    private String cityName;
    private String districtName;
    private int provinceId;
    private int cityId;
    private int districtId;
	public WheelWindow(Context context,List<Province> datas) {
		mContext = context;
		provinces = datas;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.window_wheel_view, null);
		mViewProvince = (WheelView) rootView.findViewById(R.id.wheel1);
		mViewCity = (WheelView) rootView.findViewById(R.id.wheel2);
		mViewDistrict= (WheelView) rootView.findViewById(R.id.wheel3);
		Button button=(Button)rootView.findViewById(R.id.btn_sure);
		button.setOnClickListener(this);
		setContentView(rootView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);

		// Dismiss when the touch is released above the content panel
		rootView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// share_window's top and event.getY() are both measured in rootView coordinates,
				// so a smaller y means the touch ended above the panel. Returning true consumes
				// every touch on the root view.
				int height = rootView.findViewById(R.id.share_window).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

		// Runs last because it needs the three wheels found above. mListener is already set here,
		// because field initializers run before the constructor body.
		setUpData();
	}

	private void setUpData() {
		mViewProvince.setScrollCycle(true);
		mViewCity.setScrollCycle(true);
		proviceAdapter = new NumberAdapter(mContext,provinces);
		cityAdapter = new NumberAdapter(mContext,cities);
		areaAdapter = new NumberAdapter(mContext,area);
		mViewProvince.setAdapter(proviceAdapter);
		mViewCity.setAdapter(cityAdapter);
		mViewDistrict.setAdapter(areaAdapter);
		mViewProvince.setSelection(0, true);
		mViewCity.setSelection(0, true);
		mViewDistrict.setSelection(0, true);
		mViewProvince.setOnItemSelectedListener(mListener);
		mViewCity.setOnItemSelectedListener(mListener);
		mViewDistrict.setOnItemSelectedListener(mListener);
		mViewProvince.setUnselectedAlpha(0.5f);
		mViewCity.setUnselectedAlpha(0.5f);
		mViewDistrict.setUnselectedAlpha(0.5f);
		// The cast means the context passed in must be an Activity, or construction throws
		// ClassCastException.
		mDecorView = ((Activity) mContext).getWindow().getDecorView();
	}

	/**
	 * All three wheels share this one listener, and it tells them apart by comparing parent with
	 * each wheel reference.
	 */
	private TosAdapterView.OnItemSelectedListener mListener = new TosAdapterView.OnItemSelectedListener() {

		@Override
		public void onNothingSelected(TosAdapterView<?> parent) {

		}

		@Override
		public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
			
			// A province change rebuilds both lower lists, so the city and district values are
			// read back from the wheels' current positions. If a list is empty, get throws, and the
			// catch clears that id and name.
			if (parent == mViewProvince) {
				// position indexes provinces directly, so the province adapter and this list must
				// keep the same order.
				provinceId = provinces.get(position).getAreaId();
				provinceName =provinces.get(position).getAreaName();
				updateCities();
				try {
				int tempId = mViewCity.getSelectedItemPosition();
				Province item = cities.get(tempId);
				if (item != null) {
					cityId = item.getAreaId();
					cityName = item.getAreaName();
				}
				} catch (Exception e) {
					cityId = 0;
					cityName = null;

				}
				try {
				int tempId1 = mViewDistrict.getSelectedItemPosition();
				Province item1 = area.get(tempId1);
				if (item1 != null) {
					districtId = item1.getAreaId();
					districtName = item1.getAreaName();
				}
				} catch (Exception e) {
					districtId = 0;
					districtName = null;

				}
			} else if (parent == mViewCity) {
				cityId = cities.get(position).getAreaId();
				cityName = cities.get(position).getAreaName();
				updateAreas();
				try{
				int tempId = mViewDistrict.getSelectedItemPosition();
				Province item = area.get(tempId);
				if (item != null) {
					districtId = item.getAreaId();
					districtName = item.getAreaName();
				}
				}catch (Exception e) {
					districtId = 0;
					districtName = null;
					
				}
			}else if(parent == mViewDistrict){
				districtId = area.get(position).getAreaId();
				districtName = area.get(position).getAreaName();
				
			}

		}
	};

	/**
	 * Reads the province wheel's current position itself. Setting the adapter again makes the city
	 * wheel redraw from the refilled list. The district level is then rebuilt to match.
	 */
	private void updateCities() {

		int pCurrent = mViewProvince.getSelectedItemPosition();
		cities.clear();
		cities.addAll(provinces.get(pCurrent).getSubList());
		mViewCity.setAdapter(cityAdapter);
		updateAreas();
	}

	private void updateAreas() {
		int pCurrent = mViewCity.getSelectedItemPosition();
		area.clear();
		// Rejects a position of -1 or one past the refilled list. For example, position 3 when the
		// new province has only 2 cities leaves the district list empty.
		if (pCurrent >= 0 && pCurrent < cities.size()) {
			area.addAll(cities.get(pCurrent).getSubList());
		}
		areaAdapter.setData(area);
		mViewDistrict.setAdapter(areaAdapter);

	}

	private View rootView;

	@Override
	public void onClick(View view) {
		// With no listener the button does nothing and the popup stays open. A level never
		// selected arrives as a null name and a 0 id.
		if (listener != null) {

			listener.onSelect(provinceName, cityName, districtName,provinceId, cityId, districtId);
			dismiss();
		}
	}

	public interface OnSelectCityListener {
		void onSelect(String provinceName, String cityName, String districtName,int provinceId, int cityId, int districtId);

	}

	private OnSelectCityListener listener;

	public void setListener(OnSelectCityListener listener) {
		this.listener = listener;
	}

}
