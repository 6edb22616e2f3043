/*
 * Drives the home screen: a horizontal strip of the user's messages and a grid of community tiles,
 * both filled from server calls. getData fetches messages into dataSet for ToWoAdapter and then
 * calls getHomeList, whose response getHome copies into communityItemList for the grid adapter.
 * Tapping a tile stores the tile's fields on the fragment, getIsMemeber snapshots and restores
 * them around the membership request, and ismember reads them to open a detail or shop screen.
 * Tapping a mystery message stores its amount and unit, getSecret claims it, and its response
 * shows createDialog. onCreateView must bind the fields and onActivityCreated must run initView
 * before any response arrives, since the handlers use refreshLayout, the adapters and the bound
 * views.
 */
package com.zk.melvitro.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.DeviceUtils;
import com.sunday.common.utils.PixUtils;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.CircleImageView;
import com.melvitro.code.Activity.red.RedListActivity;
import com.melvitro.code.Activity.twdian.ShopActivity;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.net.RequestServerApiUsing;
import com.melvitro.code.net.RequestServerClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.activity.common.AllCommunityActivity;
import com.zk.melvitro.activity.common.GroupActivity;
import com.zk.melvitro.activity.common.GroupDetailActivity;
import com.zk.melvitro.activity.common.GroupManagerActivity;
import com.zk.melvitro.activity.common.HomeGetMoneyActivity;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.activity.common.MessageActivity;
import com.zk.melvitro.activity.my.HomeMoreActivity;
import com.zk.melvitro.activity.my.IndexSerachActivity;
import com.zk.melvitro.activity.my.OnlyRedActivity;
import com.zk.melvitro.activity.my.TransDetialActivity;
import com.zk.melvitro.activity.zxing.MipcaActivityCapture;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.event.MakeMoney;
import com.zk.melvitro.home.MoreActivity;
import com.zk.melvitro.model.Community;
import com.zk.melvitro.model.CommunityItem;
import com.zk.melvitro.model.Message;
import com.zk.melvitro.model.MessageContent;
import com.zk.melvitro.model.MessageModel;
import com.zk.melvitro.utils.FullyGridLayoutManager;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

/**
 * Its onClick serves the settings icon, both "today" layouts, the get-money image and the floating
 * button, which initView wires to it.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * These bound fields are set in onCreateView and nulled in onDestroyView. no_message and
	 * message are toggled by getData as the message list is empty or not.
	 */
	@Bind(R.id.no_message)
	RelativeLayout no_message;
	@Bind(R.id.message)
	LinearLayout message;
	@Bind(R.id.home_get_money)
	ImageView mHomeGetMoney;
	/**
	 * This list instance is shared with ToWoAdapter: getData clears and refills it in place and
	 * then notifies the adapter, which shows at most six entries.
	 */
	List<Message> dataSet = new ArrayList<>();
	private ToWoAdapter adapters;
	MainActivity mainActivity;

	@Bind(R.id.home_floating_window)
	ImageButton mHomeFloatingWindow;

	/**
	 * Set when a mystery message is tapped and read later by getSecret's response to fill the
	 * dialog; isRead keeps the message's raw string flag.
	 */
	private String unit = "";
	private String secretMoney = "";
	private String isRead = "0";
	private Dialog dialog;
	private Timer timer;

	/**
	 * This is the horizontal message strip driven by ToWoAdapter.
	 */
	private RecyclerView recyclerView_one;
	private View.OnClickListener stripClick;
	private LinearLayoutManager mLayoutManager;
	private List<String> data = new ArrayList<>();
	private CommonAdapter<CommunityItem> adapter;
	private RecyclerView recycler2;
	private ImageView homeSetting;

	/**
	 * communityItemList backs the grid adapter and holds at most six items; communityItemList1
	 * receives the whole page from getHome first.
	 */
	private List<CommunityItem> communityItemList = new ArrayList<>();
	private List<CommunityItem> communityItemList1 = new ArrayList<>();

	/**
	 * Used by ToWoAdapter to parse each message's JSON content; the factory is registered so that
	 * null strings in that JSON come back as empty strings.
	 */
	private static Gson gson = new GsonBuilder()
			.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();

	private String  communityIntroduceImg = "";
	private String  communityIntroduce = "";
	/**
	 * Set from the tapped community item before getIsMemeber runs. When the response arrives they
	 * are set back to that request's values, and ismember reads them.
	 */
	private int     communityId;
	private String  communityName;
	private String  communityPersonImg;
	private int     refresh = 1;
	private int     page = 1;
	private int     isShop = 0;
	private int     createPersonId = 0;
	private String  personNickname;
	private int     role = 0;
	/**
	 * 1 means the last tap was on a tile's group area and 2 on its shop area; it picks the branch
	 * in ismember, and 0, the start value, matches neither branch.
	 */
	private int     isMemberType = 0;


	private MaterialRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private RelativeLayout homeMessage;
	private LinearLayout mTodayLayout;
	private LinearLayout mTuiLayout;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflating with a null parent means the layout's root parameters are not resolved against
		// container.
		rootView = inflater.inflate(R.layout.fragment_home, null);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	/**
	 * Messages and the grid reload on each resume only once the application reports its API data
	 * as synced; before that the screen keeps whatever initView loaded.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (BaseApplication.ApiFromServer.isSynced())
		getData();
	}

	@OnClick(R.id.makeMoney)
	void makeMoney(){
		// Only posts a MakeMoney event on the default bus; this fragment does nothing else for
		// that tap.
		EventBus.getDefault().post(new MakeMoney());
	}

	@OnClick(R.id.search_layout)
	void search_intent(){
		Intent searchi = new Intent(mContext, IndexSerachActivity.class);
		startActivity(searchi);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// initView runs here rather than in onCreateView because it casts getActivity() to
		// MainActivity and registers a callback on it.
		initView();
	}

	private void initView() {
		homeMessage = (RelativeLayout) rootView.findViewById(R.id.home_message);
		homeMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-out user gets the login screen, with page 0 and request code 3;
				// otherwise the message list opens.
				if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
					intent = new Intent(mContext, LoginActivity.class);
					intent.putExtra("page", 0);
					startActivityForResult(intent, 3);
				} else {

					startActivity(new Intent(mContext, MessageActivity.class));
				}

			}
		});
		// This is one fifth of the screen width, for example 216 on a 1080-pixel-wide display.
		// ToWoAdapter declares its own mItemSize, so its image resizing reads that field, not this
		// one.
		mItemSize = DeviceUtils.getDisplay(mContext).widthPixels / 5;

		mainActivity = (MainActivity) getActivity();
		// The cast throws ClassCastException if the fragment is hosted by another activity. The
		// callback reloads both messages and the grid through getData.
		mainActivity.setOnSelectListener2(new MainActivity.OnSelectListener2() {
			@Override
			public void getValue2() {
				getData();
			}
		});
		recyclerView_one = (RecyclerView) rootView.findViewById(R.id.recyclerView_one);
		recyclerView_one.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView_one.setLayoutManager(mLayoutManager);
		// onBindViewHolder tags each strip cell with its position. Only position 5, the sixth and
		// last cell shown as "More", acts here; taps on the avatar image are handled by the
		// adapter's own listener.
		stripClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				int position = (int) v.getTag();
				if (position == 5) {
					intent = new Intent(mContext, MoreActivity.class);
					startActivity(intent);
				}
			}
		};
		adapters = new ToWoAdapter(mContext, dataSet);
		recyclerView_one.setAdapter(adapters);
		data.add("旅游");
		data.add("娱乐");
		data.add("医疗");
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);

		// One adapter instance drives both grids below. convert rebinds the click listeners on
		// every bind so that they capture the current item.
		adapter = new CommonAdapter<CommunityItem>(mContext, R.layout.home_community_item, communityItemList) {
			@Override
			protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, CommunityItem communityItem, int position) {
				holder.setOnClickListener(R.id.layout_group, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// These copies are what getIsMemeber snapshots, so they must be set before
						// it is called.
						communityId = communityItem.getCommunityId();
						communityName = communityItem.getCommunityTitle();
						isShop = communityItem.getIsShop();
						createPersonId = communityItem.getCreatePersonId();
						personNickname = communityItem.getPersonNickname();
						if (communityItem.getCommunityIntroduce() != null) {
							communityIntroduce = communityItem.getCommunityIntroduce();
						} else {
							communityIntroduce = "";
						}
						// If either getter throws, both image fields fall back to "" together,
						// even if the first one succeeded.
						try {
							communityPersonImg = communityItem.getPersonImage();
							communityIntroduceImg = communityItem.getCommunityIntroduceImage();
						} catch (Exception e) {
							communityIntroduceImg = "";
							communityPersonImg = "";
						}
						if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
							intent = new Intent(mContext, LoginActivity.class);
							intent.putExtra("page",0);
							startActivityForResult(intent,3);
						} else {
							isMemberType = 1;
							getIsMemeber(communityItem.getCommunityId());
						}

					}
				});

				// The shop tap updates only the fields that ismember's shop branch reads.
				// communityName and the introduce fields keep whatever the last group tap left,
				// and a null person image keeps the previous value.
				holder.setOnClickListener(R.id.community_item_shop_layout, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						communityId = communityItem.getCommunityId();
						createPersonId = communityItem.getCreatePersonId();
						personNickname = communityItem.getPersonNickname();
						if (communityItem.getPersonImage() != null) {
							communityPersonImg = communityItem.getPersonImage();
						}
						if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
							intent = new Intent(mContext, LoginActivity.class);
							intent.putExtra("page",0);
							startActivityForResult(intent,3);
						} else {
							isMemberType = 2;
							getIsMemeber(communityId);
						}

					}
				});
				// isShop 0 hides the shop entry and 1 shows it; any other value leaves the
				// layout's visibility unchanged.
				switch (communityItem.getIsShop()) {
					case 0:
						holder.setVisible(R.id.community_item_shop_layout,false);
						break;
					case 1:
						holder.setVisible(R.id.community_item_shop_layout,true);
						break;
				}
				holder.setText(R.id.community_item_introduce, communityItem.getCommunityTitle())
						.setText(R.id.community_number,""+communityItem.getCommunityNumber())
				.setText(R.id.community_nike_name,communityItem.getPersonNickname());
				// A null label clears the title view.
				if (communityItem.getLabelName() != null){
					holder.setText(R.id.community_item_title,communityItem.getLabelName());
				}else {
					holder.setText(R.id.community_item_title,"");
				}
				// Picasso shows default_image while loading and on a load error. If building the
				// request throws, pending requests for the view are cancelled and the default
				// image is set directly.
				RoundedImageView imageView = holder.getView(R.id.community_img);
				try {
					Picasso.with(mContext)
							.load(communityItem.getCommunityTitleImage())
							.error(R.drawable.default_image)
							.placeholder(R.drawable.default_image)
							.transform(transformation)
							.into(imageView);
				}catch (Exception e){
					Picasso.with(mContext).cancelRequest(imageView);
					imageView.setImageResource(R.drawable.default_image);

				}

			}
		};
		// recyclerView and recycler2 share the same adapter and list, so both three-column grids
		// show the same items.
		recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
		recyclerView.setAdapter(adapter);
		recycler2 = (RecyclerView) rootView.findViewById(R.id.recycler2);
		recycler2.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
		recycler2.setAdapter(adapter);
		homeSetting = (ImageView) rootView.findViewById(R.id.home_setting);
		homeSetting.setOnClickListener(this);
		refreshLayout = (MaterialRefreshLayout) rootView.findViewById(R.id.home_refresh);
		// Both gestures request page 1, and getHome replaces the list rather than appending to it.
		// The refresh field only records which gesture it was.
		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				refresh = 1;
				getHomeList(1);
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				refresh = 2;
				getHomeList(1);
			}
		});
		getHomeList(1);

		mTodayLayout = (LinearLayout) rootView.findViewById(R.id.home_today_hot_layout);
		mTuiLayout = (LinearLayout) rootView.findViewById(R.id.home_today_tuijian_layout);
		mTodayLayout.setOnClickListener(this);
		mTuiLayout.setOnClickListener(this);
		mHomeGetMoney.setOnClickListener(this);
		mHomeFloatingWindow.setOnClickListener(this);
	}
	/**
	 * The page number is sent as a string with a page size of "10". Errors go to onFailure and
	 * successful replies go to getHome.
	 */
	private void getHomeList(int page) {
		RequestServerClient.getInstance().communityFind("",""+(page),"10",new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				onFailure();
			}

			@Override
			public void onResponse(String response, int id) {
				getHome(response);
			}
		},null,this);
	}

	/**
	 * Both refresh indicators stop before parsing, so they end whatever the result code is. With
	 * code 200 the grid is rebuilt from the page's items, for example 10 items show the first 6
	 * and 4 items show all 4. Any other code shows the server message and leaves the grid
	 * unchanged.
	 */
	void getHome(String res) {
		refreshLayout.finishRefreshing();
		refreshLayout.finishRefreshLoadMore();
		ResultDO<Community> communityResultDO = getResult0Object(res, new TypeToken<ResultDO<Community>>() {

		}.getType());
		if (communityResultDO.getCode() == 200) {
			// page becomes the server's current page plus one; nothing in this class reads it.
			page = communityResultDO.getData().get_meta().getCurrentPage() + 1;
			List<CommunityItem> items = communityResultDO.getData().getItems();
			//多于 6 条时只展示前六条，否则全部展示
			communityItemList1.clear();
			communityItemList.clear();
			communityItemList1.addAll(items);
			if (communityItemList1.size() > 6) {
				for (int i = 0; i < 6; i++) {
					communityItemList.add(communityItemList1.get(i));
				}
			} else {
				for (int i = 0; i < communityItemList1.size(); i++) {
					communityItemList.add(communityItemList1.get(i));
				}
			}
			adapter.notifyDataSetChanged();
		} else {
			ToastUtils.showToast(mContext, communityResultDO.getMessage());
		}
	}
	private void getIsMemeber(int id) {
		// Example: if tile A is tapped and tile B is tapped before A's reply arrives, A's reply
		// restores A's values, so ismember opens A's screen with A's data.
		final int memberType = isMemberType;
		final int cId = communityId;
		final String cName = communityName;
		final String cImg = communityPersonImg;
		final String cIntro = communityIntroduce;
		final String cIntroImg = communityIntroduceImg;
		final int cShop = isShop;
		final String cNick = personNickname;
		final int cCreator = createPersonId;
		RequestServerClient.getInstance().isMember(id,new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				onFailure();
			}

			@Override
			public void onResponse(String response, int id) {
				// The progress dialog is dismissed before ismember may start another activity.
				dissMissDialog();
				isMemberType = memberType;
				communityId = cId;
				communityName = cName;
				communityPersonImg = cImg;
				communityIntroduce = cIntro;
				communityIntroduceImg = cIntroImg;
				isShop = cShop;
				personNickname = cNick;
				createPersonId = cCreator;
				ismember(response);
			}
		},null,this);
	}

	void ismember(String res) {
		// The response is parsed without a type argument, so a numeric data value arrives as a
		// Double. That is why it is compared with 0.0, 1.0 and 2.0 and not with int values.
		ResultDO resultDO = getResult0Object(res
				,new TypeToken<ResultDO>(){}.getType());
		if (resultDO.getCode() == 200) {
			switch (isMemberType){
				case 1:
					// For a group tap, data of 0, 1 or 2 opens GroupDetailActivity with the same
					// number as "type". Any other value opens GroupActivity with type 0 and only
					// the community id.
					if (resultDO.getData().equals(0.0)) {
						Intent intent3 = new Intent(mContext, GroupDetailActivity.class);
						intent3.putExtra("communityId", communityId);
						intent3.putExtra("type", 0);
						intent3.putExtra("title", communityName);
						intent3.putExtra("image", communityPersonImg);
						intent3.putExtra("introduce", communityIntroduce);
						intent3.putExtra("isShop", isShop);
						intent3.putExtra("createPersonId", createPersonId);
						intent3.putExtra("personNickname", personNickname);
						intent3.putExtra("communityIntroduceImg", communityIntroduceImg);
						startActivity(intent3);
					} else if (resultDO.getData().equals(1.0)) {
						Intent intent3 = new Intent(mContext, GroupDetailActivity.class);
						intent3.putExtra("communityId", communityId);
						intent3.putExtra("type", 1);
						intent3.putExtra("title", communityName);
						intent3.putExtra("image", communityPersonImg);
						intent3.putExtra("introduce", communityIntroduce);
						intent3.putExtra("isShop", isShop);
						intent3.putExtra("createPersonId", createPersonId);
						intent3.putExtra("personNickname", personNickname);
						intent3.putExtra("communityIntroduceImg", communityIntroduceImg);
						startActivity(intent3);
					} else if (resultDO.getData().equals(2.0)) {
						Intent intent3 = new Intent(mContext, GroupDetailActivity.class);
						intent3.putExtra("communityId", communityId);
						intent3.putExtra("type", 2);
						intent3.putExtra("title", communityName);
						intent3.putExtra("image", communityPersonImg);
						intent3.putExtra("introduce", communityIntroduce);
						intent3.putExtra("isShop", isShop);
						intent3.putExtra("createPersonId", createPersonId);
						intent3.putExtra("personNickname", personNickname);
						intent3.putExtra("communityIntroduceImg", communityIntroduceImg);
						startActivity(intent3);
					} else{
						Intent intent3 = new Intent(mContext,GroupActivity.class);
						intent3.putExtra("type",0);
						intent3.putExtra("communityId",communityId);
						startActivity(intent3);
					}
					break;
				case 2:
					// For a shop tap, role is data when it is 0, 1 or 2, and 0 otherwise. The shop
					// screen is then always opened with businessType 1.
					if (resultDO.getData().equals(0.0)) {
						role = 0;
					} else if (resultDO.getData().equals(1.0)) {
						role = 1;
					} else if (resultDO.getData().equals(2.0)) {
						role = 2;
					} else {
						role = 0;
					}
					// 跳转社区商铺
					intent = new Intent(mContext,ShopActivity.class);
					intent.putExtra("communityRole",role);
					intent.putExtra("businessId",communityId);
					intent.putExtra("businessType",1);
					intent.putExtra("createPersonId",createPersonId);
					intent.putExtra("personNickname",personNickname);
					intent.putExtra("personImage",communityPersonImg);
					startActivity(intent);
					break;
			}
		} else {
			// A non-200 code shows the server message, and isMemberType is left as it was.
			ToastUtils.showToast(mContext, resultDO.getMessage());
		}
	}

	/**
	 * When logged in, this requests the first 20 messages. An empty result shows the no-message
	 * panel; otherwise dataSet is replaced and the strip is refreshed. Errors on that request are
	 * ignored. When logged out, dataSet is cleared and the empty panel is shown. In both cases the
	 * community grid reloads from page 1.
	 */
	public void getData() {
		Log.v("getdata", RequestServerApiUsing.TO_ME_MESSAGE);

		if (SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
			RequestServerClient.getInstance().getToMeMessage(1, 20, 0, new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {
				}

				@Override
				public void onResponse(String response, int id) {
					ResultDO<MessageModel> resultDO = getResult0Object(response,
							new TypeToken<ResultDO<MessageModel>>() {

							}.getType());
					if (resultDO.getCode() == 200) {
						List<Message> messageList = resultDO.getData().getItems();
						// After onDestroyView has unbound the fields this is null, so a reply that
						// arrives late returns here without touching the views or dataSet.
						if (no_message == null) {
							return;
						}

						if (messageList.size() == 0) {
							no_message.setVisibility(View.VISIBLE);
							message.setVisibility(View.GONE);
						} else {
							no_message.setVisibility(View.GONE);
							message.setVisibility(View.VISIBLE);
							dataSet.clear();
							for (int i = 0; i < messageList.size(); i++) {
								dataSet.add(messageList.get(i));
							}

							adapters.notifyDataSetChanged();
						}
					}
				}
			}, null, this);
		} else {
			dataSet.clear();
			if (no_message != null) {
				no_message.setVisibility(View.VISIBLE);
				message.setVisibility(View.GONE);
			}
		}
		refresh=1;
		getHomeList(1);
	}

	@OnClick(R.id.sweep)
	void sweep(){
		intent = new Intent(mContext, MipcaActivityCapture.class);
		startActivity(intent);
	}

	/**
	 * This is the shared error path for the grid, membership and mystery requests. It stops both
	 * refresh indicators, hides any progress dialog and shows a fixed toast.
	 */
	public void onFailure() {
		refreshLayout.finishRefreshLoadMore();
		refreshLayout.finishRefreshing();
		dissMissDialog();
		ToastUtils.showToast(mContext,"信息获取失败");
	}

	/**
	 * Builds a full-screen dialog that touches outside cannot dismiss; only the cancel layout
	 * closes it. The amount is parsed and shown with two decimals, for example "12.5" becomes
	 * "12.50", and text that is not a number throws NumberFormatException.
	 */
	private void createDialog(String secretMoney, String unit, int isRead) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.mystery_layout, null);
		dialog = new Dialog(mContext, R.style.Dialog);
		dialog.setContentView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.setCanceledOnTouchOutside(false);
		TextView money = (TextView) view.findViewById(R.id.mystery_money);
		TextView type = (TextView) view.findViewById(R.id.mystery_type);
		LinearLayout cancel = (LinearLayout) view.findViewById(R.id.mystery_cancel);
		LinearLayout mystery = (LinearLayout) view.findViewById(R.id.mystery_layout);

		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		String format = decimalFormat.format(Double.parseDouble(secretMoney));

		money.setText(format);

		// Units "1" and "2" each set their own label; any other unit leaves the label as laid out.
		// A null unit throws NullPointerException in the string switch.
		switch (unit) {
			case "1":
				type.setText("金元宝");
				break;
			case "2":
				type.setText("信用金额");
				break;
		}
		// 0 shows the unopened background with the amount. 1 shows the claimed background and
		// hides the amount and label, so the caller's values only need to parse.
		switch (isRead) {
			case 0:
				mystery.setBackgroundResource(R.mipmap.mystery_bg);
				break;
			case 1:
				mystery.setBackgroundResource(R.mipmap.mystery_red_getted);
				money.setVisibility(View.GONE);
				type.setVisibility(View.GONE);
				break;
		}
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.home_setting:
				// The settings icon needs login; when logged out it opens login with page 0 and
				// request code 3, like the other login checks here.
				if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
					intent = new Intent(mContext, LoginActivity.class);
					intent.putExtra("page",0);
					startActivityForResult(intent,3);
				} else{
					startActivity(new Intent(mContext,GroupManagerActivity.class));
				}
				break;
			case R.id.home_today_hot_layout:
				intent = new Intent(mContext,AllCommunityActivity.class);
				startActivity(intent);
				break;
			case R.id.home_today_tuijian_layout:
				intent = new Intent(mContext,AllCommunityActivity.class);
				startActivity(intent);
				break;
			case R.id.home_get_money:
				intent = new Intent(mContext,HomeGetMoneyActivity.class);
				startActivity(intent);
				break;
			// The floating button's login redirect uses a plain startActivity with no page extra,
			// unlike the other login checks.
			case R.id.home_floating_window:
				if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
					intent = new Intent(mContext, LoginActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(mContext, RedListActivity.class);
					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * An inner class, so it can use the fragment's stripClick, gson, createDialog, getSecret and
	 * startActivity. It renders at most six cells, and the sixth becomes a "More" cell.
	 */
	public class ToWoAdapter extends RecyclerView.Adapter<ToWoAdapter.ViewHolder> {
		private List<Message> dataSet;
		private int mItemSize;
		private Context mContext;

		/**
		 * This field is overwritten by every bind, so the click handler below reads
		 * dataSet.get(position) rather than this field.
		 */
		Message message;
		String nickName;

		public ToWoAdapter(Context c, List<Message> dataSet) {
			this.dataSet = dataSet;
			mContext = c;
			// 43dp is converted to pixels for the avatar resize, for example 129 pixels at a
			// density of 3.
			mItemSize = PixUtils.dip2px(c, 43.0F);
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_to_item, null);
			ViewHolder viewHolder = new ViewHolder(view);
			return viewHolder;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			@Bind(R.id.txtNickName)
			TextView txtNickName;
			@Bind(R.id.head_image)
			CircleImageView imageView;
			@Bind(R.id.round_red_view)
			View roundView;
			@Bind(R.id.txtName)
			TextView txtName;

			public ViewHolder(View view) {
				super(view);
				ButterKnife.bind(this, view);
			}
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {
			// 余额 TransDetialActivity
			// 红包 OnlyRedActivity
			holder.txtNickName.setVisibility(View.GONE);
			// The holder is not recycled, so a row never keeps the dot or background left by
			// another message.
			holder.setIsRecyclable(false);
			message = dataSet.get(position);
			final String content = message.getMessageContent();
			final MessageContent mc = gson.fromJson(content,MessageContent.class);
			int isRead;
			// An empty flag counts as read here, which hides the dot. The click handler treats an
			// empty flag as 0, unread. A value that is not a number throws NumberFormatException.
			if (Utils.isEmpty(message.getIsRead())){
				isRead = 1;
			}else{
				isRead = Integer.valueOf(message.getIsRead());
			}
			switch (isRead){
				case 0:
					holder.roundView.setVisibility(View.VISIBLE);
					break;
				case 1:
					holder.roundView.setVisibility(View.GONE);
					break;
			}

			// Position 5 is skipped because that cell becomes "More" below. Type 21 is labelled
			// regardless, and at position 5 the label is overwritten.
			if (message.getMessageType() == 4 && position != 5) {
				holder.txtName.setText("专属红包");
			} else if (message.getMessageType() == 3&& position != 5) {
				holder.txtName.setText("红包");
			} else if (message.getMessageType() == 1&& position != 5) {
				holder.txtName.setText("转账");
			}

			if (message.getMessageType() == 21){
				holder.txtName.setText("神秘包");
			}

			// With getItemCount capped at 6, only position 5 reaches this branch.
			if (position >= 5) {
				holder.txtName.setText("More");
				holder.imageView.setBackgroundResource(R.drawable.home_more);
				holder.roundView.setVisibility(View.GONE);
			} else {
				if (message.getMessageType() == 21) {
					holder.imageView.setBackgroundResource(R.mipmap.mystery_red);
				} else {
					try {
						Picasso.with(mContext).load(mc.getPersonImage()).placeholder(R.drawable.default_person)
								.error(R.drawable.default_person)
								.resize(mItemSize, mItemSize)
								.into(holder.imageView);
					} catch (Exception e) {
						holder.imageView.setBackgroundResource(R.drawable.default_person);
					}
				}
			}
			// stripClick reads this tag to find the position.
			holder.itemView.setTag(position);
			holder.itemView.setOnClickListener(stripClick);
			holder.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (position == 5) {
						Intent intent = new Intent(mContext, HomeMoreActivity.class);
						startActivity(intent);
					} else {
						// Types 4, 1 and 21 each open their own screen or flow; any other message
						// type does nothing on tap.
						int type = dataSet.get(position).getMessageType();
						if (type == 4) {
							Intent intent = new Intent(mContext, OnlyRedActivity.class);
							intent.putExtra("money", String.valueOf(mc.getOrderMoney()));
							intent.putExtra("head_img", mc.getPersonImage());
							intent.putExtra("nickname", mc.getPersonNickname());
							intent.putExtra("content", dataSet.get(position).getMessageTitle());
							intent.putExtra("exclusiveRedId",mc.getExclusiveRedId());
							intent.putExtra("createPersonId",dataSet.get(position).getCreatePersonId());
							intent.putExtra("goodsIntroduceImage",mc.getRedImage());
							intent.putExtra("messageId",dataSet.get(position).getMessageId());
							intent.putExtra("exclusiveRedId",mc.getExclusiveRedId());
							intent.putExtra("isRead",dataSet.get(position).getIsRead());

							startActivity(intent);
						}if (type == 1){
							Intent intent = new Intent(mContext, TransDetialActivity.class);
							intent.putExtra("name", mc.getPersonNickname());
							intent.putExtra("money",mc.getOrderMoney());
							intent.putExtra("time",mc.getCreateDate());
							intent.putExtra("img",mc.getPersonImage());
							intent.putExtra("orderId",mc.getOrderId());
							intent.putExtra("messageId",dataSet.get(position).getMessageId());
							startActivity(intent);
						}
						if (type == 21){

							// These values go into fragment fields because getSecret's reply
							// builds the dialog from them after the request completes.
							secretMoney = mc.getFrozenMoney();
							unit = mc.getFrozenMoneyUnit();
							HomeFragment.this.isRead = dataSet.get(position).getIsRead();
							final int businessType = mc.getBusinessType();

							// An empty flag counts as 0 and claims the packet through getSecret. A
							// flag of 1 shows the claimed dialog. Any other value does nothing.
							switch (Integer.valueOf(Utils.isEmpty(HomeFragment.this.isRead) ? "0" : HomeFragment.this.isRead)){
								case 0:
									getSecret(dataSet.get(position).getMessageId(),mc.getFrozenNo(),businessType);
									break;
								case 1:
									createDialog("1", "1", 1);
									break;
							}
						}
					}
				}
			});
		}

		@Override
		public int getItemCount() {
			// The count is the list size capped at six, for example 9 messages give 6 cells and 3
			// messages give 3.
			return dataSet.size() < 6 ? dataSet.size() : 6;
		}
	}

	/**
	 * Scales each grid image to 340 pixels wide and keeps its aspect ratio, for example 1000×500
	 * becomes 340×170. The source is recycled only when a new bitmap was created.
	 */
	Transformation transformation = new Transformation() {

		@Override
		public Bitmap transform(Bitmap source) {
			int targetWidth = 340;

			double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
			int targetHeight = (int) (targetWidth * aspectRatio);
			Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
			if (result != source) {
				// Same bitmap is returned if sizes are the same
				source.recycle();
			}
			return result;
		}

		@Override
		public String key() {
			// The key is a constant, so Picasso caches every image under this transformation with
			// the same suffix.
			return "transformation" + " desiredWidth";
		}
	};

	int mItemSize;
	/**
	 * unbind nulls the four bound fields while network callbacks can still arrive, which is why
	 * getData checks no_message.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}


	/**
	 * The message id is sent as a string. On code 200 the dialog shows the stored amount and unit
	 * in the unopened state, and getData reloads so the message now reads as opened. Other codes
	 * show the server message.
	 */
	private void getSecret(int messageId, String frozenNo, int businessType){
		RequestServerClient.getInstance().getSecretRed(""+messageId, frozenNo, businessType,new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				onFailure();
			}

			@Override
			public void onResponse(String response, int id) {
				dissMissDialog();
				ResultDO resultDO = getResult0Object(response, new TypeToken<ResultDO>(){}.getType());
				if (resultDO.getCode() == 200){
					createDialog(secretMoney,unit,0);
					getData();
				}else {
					ToastUtils.showToast(mContext, resultDO.getMessage());
				}
			}
		},null,this);
	}
}
