/*
 * Draws a two-state slide switch from four bitmaps and turns touches into its on/off state.
 * onTouch follows the finger in fNowX while bOnSlip is set and decides bNowChoose on release or
 * cancel, calling the listener only when the state changed. onDraw reads these fields to choose
 * the background and place the knob, and setCheck and refresh set the state from code.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.ellaza.agent.R;

public class SlipButton extends View implements View.OnTouchListener {

	private boolean bNowChoose = false; // 记录当前开关状态 True为打开 false为关闭
	private boolean bOnSlip = false; // 记录用户是否再滑动
	private float fDownX, fNowX; // 按下时的x，当前的x
	/**
	 * Knob rest positions at the left and right ends; onDraw uses only their left edges.
	 */
	private Rect btnSplitLeft, btnSplitRight; // 左半边滑动的范围，，右半边滑动的范围
	private boolean islistenerOn = false;
	private Bitmap bgOn, bgOff, btnSplitOn, btnSplitOff; // 分别得到 开关打开时的背景，
															// 关闭时的背景，打开时的开关按钮，关闭时的开关按钮

	private OnChangedListener listener;

	// 设置点击状态的两种情况
	private boolean isChecked;
	/**
	 * When false, onTouch ignores events but still consumes them.
	 */
	private boolean isEnable = true;

	public interface OnChangedListener {
		public void onChanged(boolean checkState, View v);
	}

	public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/*
	 * 构造函数初始化
	 */
	private void init() {
		// 加载图片资源
		bgOn = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.settings_lock_on);
		bgOff = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.settings_lock_off);
		btnSplitOff = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.settings_lock_off_btn);
		btnSplitOn = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.settings_lock_on_btn);
		// 设置两个移动区域
		btnSplitLeft = new Rect(0, 0,
				btnSplitOff.getWidth(), btnSplitOff.getHeight());
		// Built from bgOff's width, so it assumes both backgrounds have the same size.
		btnSplitRight = new Rect(bgOff.getWidth()
				- btnSplitOff.getWidth(), 0, bgOff.getWidth(), btnSplitOff
				.getHeight());
		setOnTouchListener(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x = 0;
		// The background follows the finger position, not bNowChoose: with a width of 100, fNowX
		// 40 draws the off image.
		if (fNowX < (bgOn.getWidth() / 2)) {
			canvas.drawBitmap(bgOff, matrix, paint);
		} else {
			canvas.drawBitmap(bgOn, matrix, paint);
		}
		// While sliding, the knob is centred under the finger.
		if (bOnSlip) {
			if (fNowX >= bgOn.getWidth()) {
				x = bgOn.getWidth() - btnSplitOff.getWidth() / 2;
			} else if (fNowX < 0) {
				x = 0;
			} else {
				x = fNowX - btnSplitOff.getWidth() / 2;
			}
		} else {
			if (bNowChoose) {
				x = btnSplitRight.left;
				canvas.drawBitmap(bgOn, matrix, paint);
			} else
				x = btnSplitLeft.left;
		}

		// 对checkbox状态进行改变
		if (isChecked == true) {
			canvas.drawBitmap(bgOn, matrix, paint);
			x = btnSplitRight.left;
			isChecked = !isChecked;
		}

		// Keeps the knob inside the background: with background 100 and knob 40, fNowX 120 gives x
		// 80, clamped to 60.
		if (x < 0)
			x = 0;
		else if (x > bgOn.getWidth() - btnSplitOff.getWidth()) {
			x = bgOn.getWidth() - btnSplitOff.getWidth();
		}
		// The knob image follows the state, not the drag position.
		if (bNowChoose)
			canvas.drawBitmap(btnSplitOn, x, 0, paint);
		else
			canvas.drawBitmap(btnSplitOff, x, 0, paint);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (isEnable) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press outside the bitmap is left unconsumed and starts no slide.
				if (event.getX() > bgOn.getWidth()
						|| event.getY() > bgOn.getHeight())
					return false;
				bOnSlip = true;
				fDownX = event.getX();
				fNowX = fDownX;
				break;
			case MotionEvent.ACTION_MOVE:
				fNowX = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				bOnSlip = false;
				boolean LastChoose = bNowChoose;
				// A release inside the bitmap always toggles: with width 100, off released at 30
				// turns on and on released at 70 turns off. Past the right edge the switch goes
				// on, and left of 0 it goes off.
				if (event.getX() <= (bgOn.getWidth() / 2)
						&& event.getX() >= 0 && bNowChoose == false) {// 当前关闭
					// fNowX is moved so the background matches the new state on the next draw.
					fNowX = bgOn.getWidth() - btnSplitOff.getWidth() / 2;
					bNowChoose = true;
				} else if (event.getX() >= (bgOn.getWidth() / 2)
						&& event.getX() <= bgOn.getWidth() && bNowChoose) {
					fNowX = fNowX - bgOn.getWidth() / 2;
					bNowChoose = false;
				} else if (event.getX() >= (bgOn.getWidth() / 2)) {
					fNowX = bgOn.getWidth() - btnSplitOff.getWidth() / 2;
					bNowChoose = true;
				} else {
					fNowX = fNowX - btnSplitOff.getWidth() / 2;
					bNowChoose = false;
				}
				if (islistenerOn && LastChoose != bNowChoose)
					listener.onChanged(bNowChoose, v);
				break;
			case MotionEvent.ACTION_CANCEL:
				// 取消时按当前滑动位置决定开关状态
				bOnSlip = false;
				boolean choose = bNowChoose;
				if (fNowX >= (bgOn.getWidth() / 2)) {
					fNowX = bgOn.getWidth() - btnSplitOff.getWidth() / 2;
					bNowChoose = true;
				} else {
					fNowX = fNowX - btnSplitOff.getWidth() / 2;
					bNowChoose = false;
				}
				if (islistenerOn && choose != bNowChoose)
					listener.onChanged(bNowChoose, v);
				break;
			default:
				break;
			}
			invalidate();
		}
		// Returns true even when disabled, so touches never pass through.
		return true;
	}

	/*
	 * 为 SlipButton 设置监听 ， 当观察到点击时执行 OnChanged 函数
	 */
	public void setOnChangedListener(OnChangedListener l) {
		// Sets islistenerOn so onTouch starts reporting state changes.
		islistenerOn = true;
		listener = l;
	}

	/**
	 * Does not redraw; the change shows on the next draw, where isChecked forces the on look once.
	 */
	public void setCheck(boolean variable) {
		isChecked = variable;
		bNowChoose = variable;
	}

	public void setSlipButtonEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public boolean getSlipButtonEnable() {
		return isEnable;
	}

	/**
	 * 刷新对象
	 */
	public void refresh() {
		// Places fNowX so the background matches the state, then redraws.
		if(bNowChoose) {
			fNowX = bgOn.getWidth() - btnSplitOff.getWidth() / 2;
		}
		else {
			fNowX = 0;
		}
		invalidate();
	}
}
