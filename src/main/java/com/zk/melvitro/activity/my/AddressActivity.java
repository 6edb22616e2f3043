/*
 * Shows the signed-in person's saved addresses in a pull-to-refresh list and lets the user add,
 * edit, delete, set a default, or pick one to hand back. getData fetches the list and runs on
 * create, on pull, on tapping the empty layout, on restart and after a delete. Its callback
 * refills dataSet in place for the adapter and copies the first row into shared preferences. Row
 * buttons go through one listener switched on view id, and the address field carries the chosen
 * row from a click to the later callbacks and to delAddress.
 */
package com.zk.melvitro.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.EmptyLayout;
import com.sunday.common.widgets.UIAlertView;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.AddressAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.model.Address;
import com.zk.melvitro.model.ListAddress;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * The adapter holds this same list instance, so it is cleared and refilled rather than
	 * replaced; a new list would leave the adapter showing old rows.
	 */
	private List<Address> dataSet = new ArrayList<>();
	private com.zk.melvitro.adapter.AddressAdapter adapter;
	@Bind(R.id.back)
	ImageView back;

	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.txtSet)
	TextView txtSet;

	@Bind(R.id.list_view)
	ListView listView;

	@Bind(R.id.refresh)
	MaterialRefreshLayout refresh;

	/**
	 * Read once in onCreate from the application's current person, and every getData request sends
	 * this id.
	 */
	int personId;
	@Bind(R.id.empty_layout)
	EmptyLayout emptyLayout;

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads when the activity comes back after being stopped, such as returning from the add
		// or edit screen, so changed addresses appear.
		getData();
	}

	Address address;
	String default_address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_listview);
		ButterKnife.bind(this);
		personId = BaseApplication.getInstance().getPerson().getPersonDetail()
				.getPersonId();
		isSelect = getIntent().getBooleanExtra("isSelect", false);
		title.setText("地址");
		txtSet.setVisibility(View.VISIBLE);
		txtSet.setText("添加");
		adapter = new com.zk.melvitro.adapter.AddressAdapter(mContext, dataSet);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		getData();
		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				getData();
			}
		});
		emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 2 = loading state
				if (emptyLayout.getErrorState() != 2) {
					emptyLayout.setErrorType(2);
					getData();
				}
			}
		});

		adapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each clicked view must carry its row position as an Integer tag, otherwise this
				// cast throws.
				int position = (Integer) v.getTag();
				switch (v.getId()) {
				case R.id.address_checkBox:
					// Switches the default optimistically: remember the current default, clear
					// every row, mark the tapped one, then ask the server. Example: with three
					// rows and index 0 as the default, tapping index 2 gives prev 0 and flags
					// 0,0,1; a failure calls restoreDefault(0) to move the mark back to row 0.
					// With no earlier default, prev stays -1 and a failure clears every mark.
					int prev = -1;
					for (int i = 0; i < dataSet.size(); i++) {
						Address address = dataSet.get(i);
						if (address.getIsDefault() == 1) {
							prev = i;
						}
						address.setIsDefault(0);
						dataSet.set(i, address);
					}
					address = dataSet.get(position);
					address.setIsDefault(1);
					dataSet.set(position, address);
					adapter.notifyDataSetChanged();
					// list children are indexed from the first visible row
					View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
					// An off-screen row has no child view, so getChildAt returns null and only the
					// notified adapter redraws it later.
					if (child != null) {
						CheckBox checkBox = (CheckBox) child.findViewById(R.id.address_checkBox);
						checkBox.setChecked(true);
					}
					address = dataSet.get(position);
					// prev is reassigned inside the loop, so the anonymous callback needs this
					// final copy.
					final int oldDefault = prev;
					showLoadingDialog();
					RequestServerClient.getInstance().getChangeAddress(
							String.valueOf(address.getAddressId()),
							String.valueOf(address.getIsDefault()), new StringCallback() {

								@Override
								public void onError(Call call, Exception e, int id) {
									restoreDefault(oldDefault);
									onFailure();
								}

								@Override
								public void onResponse(String response, int id) {
									if (!isFinsh) {
										refresh.finishRefresh();
										dissMissDialog();
										ResultDO resultDO = getResult0Object(response,
												ResultDO.class);
										if (resultDO.getCode() == 200) {
											// Writes the same four preference keys that getData
											// fills from the first row, so the new default
											// overwrites those values.
											default_address = address.getAddressContent();
											SharePerferenceUtils.getIns().putString("address",
													default_address);
											SharePerferenceUtils.getIns().putString("addressId",
													address.getAddressId() + "");
											SharePerferenceUtils.getIns().putString("contactNumber",
													address.getContactNumber());
											SharePerferenceUtils.getIns().putString("contactName",
													address.getContactName());
											Toast("默认地址已修改");
										} else {
											restoreDefault(oldDefault);
											ToastUtils.showToast(mContext, resultDO.getMessage());
										}
									}
								}
							}, null, this);

					break;
				case R.id.address_edit:
					Bundle bundle = new Bundle();
					bundle.putBoolean("isEdit", true);
					bundle.putSerializable("address", dataSet.get(position));
					openActivity(AddEditAddressActivity.class, bundle);
					break;
				case R.id.address_delete:
					// Kept in the address field because the dialog answers later and delAddress
					// reads the field, not the position.
					address = dataSet.get(position);
					final UIAlertView delDialog = new UIAlertView(mContext, "温馨提示", "确认删除收货地址?",
							"取消", "确定");
					delDialog.show();
					delDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {

						@Override
						public void doLeft() {
							delDialog.dismiss();
						}

						@Override
						public void doRight() {
							delDialog.dismiss();
							delAddress();
						}
					});
					break;
				default:
					break;
				}
			}
		});
	}

	public void delAddress() {
		showLoadingDialog();
		// Deletes whichever address the field last held. On success the whole list is fetched
		// again instead of the row being removed locally.
		RequestServerClient.getInstance().addressDel(String.valueOf(address.getAddressId()),
				new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int id) {
						onFailure();
					}

					@Override
					public void onResponse(String response, int id) {
						if (!isFinsh) {
							refresh.finishRefresh();
							dissMissDialog();
							ResultDO<Address> resultDO = getResult0Object(response,
									new TypeToken<ResultDO<Address>>() {
									}.getType());
							if (resultDO.getCode() == 200) {
								getData();
							} else {
								ToastUtils.showToast(mContext, resultDO.getMessage());
							}
						}
					}
				}, null, this);
	}

	@OnClick(R.id.txtSet)
	void txtSet() {
		openActivity(AddEditAddressActivity.class);
	}

	@OnClick(R.id.back)
	void toBack() {
		finish();
	}

	boolean isSelect = false;

	public void getData() {
		RequestServerClient.getInstance().addressList(String.valueOf(personId), new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				onFailure();
			}

			@Override
			public void onResponse(String response, int id) {
				if (!isFinsh) {
					refresh.finishRefresh();
					dissMissDialog();
					ResultDO<ListAddress> resultDO = getResult0Object(response,
							new TypeToken<ResultDO<ListAddress>>() {
							}.getType());
					// On success the rows are replaced wholesale. An empty result clears the four
					// stored values and shows error type 3. Otherwise the first row's content, id,
					// phone and name are stored and the empty layout is hidden; for items [A, B],
					// A's values are saved.
					if (resultDO.getCode() == 200) {
						dataSet.clear();
						dataSet.addAll(resultDO.getData().getItems());
						if (dataSet.size() == 0) {
							emptyLayout.setErrorType(3);
							SharePerferenceUtils.getIns().putString("address", "");
							SharePerferenceUtils.getIns().putString("addressId", "");
							SharePerferenceUtils.getIns().putString("contactNumber", "");
							SharePerferenceUtils.getIns().putString("contactName", "");
						} else {
							SharePerferenceUtils.getIns().putString("address",
									dataSet.get(0).getAddressContent());
							SharePerferenceUtils.getIns().putString("addressId",
									dataSet.get(0).getAddressId() + "");
							SharePerferenceUtils.getIns().putString("contactNumber",
									dataSet.get(0).getContactNumber());
							SharePerferenceUtils.getIns().putString("contactName",
									dataSet.get(0).getContactName());
							emptyLayout.setErrorType(4);
						}
						adapter.notifyDataSetChanged();
					} else {
						// A non-200 code keeps the previous rows and shows the server's message in
						// the empty layout.
						emptyLayout.setErrorType(1);
						emptyLayout.setErrorMessage(resultDO.getMessage());
					}
				}
			}
		}, null, this);
	}

	/**
	 * Shared failure path for all three requests. While isFinsh is false it stops the refresh
	 * spinner, closes the dialog and sets error type 1.
	 */
	public void onFailure() {
		if (!isFinsh) {
			refresh.finishRefresh();
			dissMissDialog();
			emptyLayout.setErrorType(1);
		}
	}

	/**
	 * Leaves exactly one row marked, or none when index is -1, then redraws.
	 */
	private void restoreDefault(int index) {
		for (int i = 0; i < dataSet.size(); i++) {
			dataSet.get(i).setIsDefault(i == index ? 1 : 0);
		}
		adapter.notifyDataSetChanged();
	}

	UIAlertView selectDialog;

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
		selectDialog = new UIAlertView(mContext, "温馨提示", "确认使用收货地址?", "取消", "确定");
		selectDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {

			@Override
			public void doLeft() {
				selectDialog.dismiss();
			}

			@Override
			public void doRight() {
				// Hands the tapped row's Address back with RESULT_OK and closes the screen.
				Intent res = new Intent();
				Bundle bd = new Bundle();
				bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE",
						dataSet.get(position));
				res.putExtras(bd);
				// The caller reads the address under "KEYWORD_EXTRA_TYPE_SERIALIZABLE".
				setResult(RESULT_OK, res);
				selectDialog.dismiss();
				finish();
			}
		});
		selectDialog.show();
	}
}
