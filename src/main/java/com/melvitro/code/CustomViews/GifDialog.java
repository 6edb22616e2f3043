package com.melvitro.code.CustomViews;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ant.liao.GifView;
import com.sunday.common.event.EventBus;
import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-width dialog pinned to the bottom of the screen that shows a GifView and closes itself once
 * BaseApplication.ApiFromServer reports it is synced.
 */
public class GifDialog extends Dialog{
	private View inflate;
	private Context mContext;
	private onDismis dismisListener;
	private GifView image;
	private int contentView=R.layout.custom_dialog_for_gif;
	private Timer timer;
	 public interface onDismis{
		 void onDismis();
	 }
	 
	 public GifDialog(Context context, int contentView,int Theme) {
		super(context,R.style.ActionSheetDialogStyle);
		mContext=context;
		// Must be set before init(), which inflates contentView; the other constructors keep the
		// default gif layout.
		this.contentView=contentView;
		init();
	 }
	 
    public GifDialog(Context context,onDismis dismisListener) {
		super(context,R.style.ActionSheetDialogStyle);
		mContext=context;
		this.dismisListener=dismisListener;
		init();
    }
	public GifDialog(Context context, String shareurl, String title,int style){
		super(context,R.style.ActionSheetDialogStyle);
		mContext=context;
		init();
	}
	public GifDialog(Context context, String shareurl,String title,String description,int style){
		super(context,R.style.ActionSheetDialogStyle);
		mContext=context;
		init();
	} 
	void init(){
		inflate=LayoutInflater.from(getContext()).inflate(contentView, null);
		inflate.setVisibility(View.VISIBLE);
		image=(GifView) inflate.findViewById(R.id.gif1);
		setContentView(inflate);
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// mContext is cast to BaseActivity, so every constructor needs a BaseActivity context or
		// this throws ClassCastException.
		WindowManager m = ((BaseActivity)mContext).getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams  p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth(); // 宽度设置为屏幕宽度
		dialogWindow.setAttributes(p);
	}


	/**
	 * The string argument is not read. timer is only created in show(), so this must not run
	 * before show(). The sync check calls it on the main thread.
	 */
	public void onEvent(String res) {
		if(dismisListener!=null)
			dismisListener.onDismis();
		timer.cancel();
		dismiss();
		EventBus.getDefault().unregister(this);
	};
	@Override
	public void show() {

		super.show();
		// Registered only while shown; onEvent or onStop unregisters it.
		EventBus.getDefault().register(this);
		// 每秒检查一次同步状态，同步完成后关闭对话框
		timer = new Timer();
		// Zero delay checks at once, then every 1000 ms on the Timer's own thread until the sync
		// is seen or the dialog stops; onEvent then runs on the main thread.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if(BaseApplication.ApiFromServer.isSynced()){
					cancel();
					inflate.post(new Runnable() {
						@Override
						public void run() {
							onEvent("1");
						}
					});
				}
			}
		}, 0, 1000);
	}

	/** A dialog closed before the sync, by back or a touch outside, stops checking. */
	@Override
	protected void onStop() {
		super.onStop();
		timer.cancel();
		EventBus.getDefault().unregister(this);
	}
	/**
	 * Empty text, as judged by Utils.isEmpty, leaves the clipboard untouched; a toast is shown
	 * either way.
	 */
	void copy(String text) {
		if (!Utils.isEmpty(text)) {
			ClipboardManager clip = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);

			clip.setText(text); // 复制

			ToastUtils.showToast(mContext, "已复制", Toast.LENGTH_SHORT);
		} else {
			ToastUtils.showToast(mContext, " 链接为空，复制失败", Toast.LENGTH_SHORT);
		}
	}
}
