/*
 * Vertical layout that wraps a Pullable child and turns a drag beyond it into a refresh or
 * load-more request. After inflation, header and footer text views are added around the child and
 * shown only during a pull or a request. dispatchTouchEvent measures the drag from the down point;
 * past the touch slop, in a direction the child allows, it cancels the child's touch and updates
 * the header or footer text. Releasing past the trigger distance sets the refreshing or loading
 * state and calls the listener. No new pull can start until refreshFinish or loadmoreFinish
 * returns the state to INIT.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的布局，内部包含一个实现了Pullable接口的子view。
 * 状态以头部、尾部的文字显示。
 */
public class PullToRefreshLayout extends LinearLayout {

    // 状态
    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    // 拖动方向
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private int mState = INIT;
    /**
     * Direction of the pull under way. It is set once per gesture when the drag passes the slop
     * and cleared on up or cancel.
     */
    private int mPullMode = PULL_NONE;

    private boolean mPullDownEnable = true;
    private boolean mPullUpEnable = true;

    /**
     * Y of the down event; each move measures the pull from here, positive downward.
     */
    private float mDownY;
    private float mPullDistance;
    /**
     * 释放后触发刷新或加载所需的拖动距离(px)
     */
    private int mTriggerDistance;
    /**
     * A finger must move this far before a pull starts, so small movements still reach the child
     * as taps and scrolls.
     */
    private int mTouchSlop;

    private View mPullableView;
    private TextView mHeaderView;
    private TextView mFooterView;

    private OnPullListener mListener;

    public PullToRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0 the trigger distance is 80 px and the slop 16 px.
        mTriggerDistance = (int) (40 * density);
        mTouchSlop = (int) (8 * density);
        // The slop must be set first, because createStateView derives its padding from mTouchSlop.
        // The views exist before inflation finishes, so onFinishInflate can insert them.
        mHeaderView = createStateView();
        mFooterView = createStateView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findPullableView();
        // The pullable view fills the space left between the header and the footer.
        if (mPullableView != null) {
            // The cast holds for a child inflated inside this layout, which receives LinearLayout
            // parameters.
            LayoutParams params = (LayoutParams) mPullableView.getLayoutParams();
            // With zero height and weight 1, the child takes the leftover space, so showing the
            // header or footer shrinks the child instead of pushing it off screen.
            params.height = 0;
            params.weight = 1;
            mPullableView.setLayoutParams(params);
        }
        // Index 0 places the header above every inflated child, and the footer goes last.
        addView(mHeaderView, 0);
        addView(mFooterView);
    }

    private void findPullableView() {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the first Pullable child is used; any later ones get no pull handling.
            if (getChildAt(i) instanceof Pullable) {
                mPullableView = getChildAt(i);
                break;
            }
        }
    }

    private TextView createStateView() {
        TextView textView = new TextView(getContext());
        // With a 16 px slop at density 2.0, the text gets 32 px of padding above and below.
        int padding = mTouchSlop * 2;
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setVisibility(GONE);
        return textView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            mDownY = ev.getY();
            mPullDistance = 0;
            mPullMode = PULL_NONE;
            // Always claim the gesture, so the moves still reach this layout when the child
            // ignores the down event.
            super.dispatchTouchEvent(ev);
            return true;
        case MotionEvent.ACTION_MOVE:
            // The distance is measured from the original down point on every move, not from the
            // previous move, so its sign gives the direction of the whole drag.
            mPullDistance = ev.getY() - mDownY;
            // A pull can start only once per gesture, only while no refresh or load is running,
            // and only when a Pullable child exists.
            if (mPullMode == PULL_NONE && mState == INIT && getPullableView() != null) {
                Pullable pullable = (Pullable) mPullableView;
                // For example, at density 2.0 a 20 px drag downward passes the 16 px slop and
                // starts a pull down if the child can pull down. A 10 px drag does not, and the
                // move goes to the child.
                if (mPullDistance > mTouchSlop && mPullDownEnable && pullable.canPullDown()) {
                    startPull(PULL_DOWN, ev);
                } else if (mPullDistance < -mTouchSlop && mPullUpEnable && pullable.canPullUp()) {
                    startPull(PULL_UP, ev);
                }
            }
            if (mPullMode == PULL_DOWN) {
                // With an 80 px trigger, a 60 px drag shows the pull hint and a 90 px drag shows
                // the release hint.
                mHeaderView.setText(mPullDistance > mTriggerDistance ? "释放立即刷新" : "下拉刷新");
                // Returning true here keeps every later move from the child while the pull lasts.
                return true;
            }
            if (mPullMode == PULL_UP) {
                // Negating the distance makes an upward drag positive, so the same trigger applies
                // in both directions.
                mFooterView.setText(-mPullDistance > mTriggerDistance ? "释放立即加载" : "上拉加载更多");
                return true;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (mPullMode != PULL_NONE) {
                // A cancel ends the pull without triggering anything, even when the drag is past
                // the trigger distance.
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (mPullMode == PULL_DOWN) {
                    if (release && mPullDistance > mTriggerDistance) {
                        // The state changes before the listener runs, so a listener that calls
                        // refreshFinish at once still resets the state to INIT.
                        mState = REFRESHING;
                        mHeaderView.setText("正在刷新...");
                        if (mListener != null) {
                            mListener.onRefresh(this);
                        }
                    } else {
                        // Below the trigger the header is hidden and the state stays INIT.
                        mHeaderView.setVisibility(GONE);
                    }
                } else {
                    if (release && -mPullDistance > mTriggerDistance) {
                        mState = LOADING;
                        mFooterView.setText("正在加载...");
                        if (mListener != null) {
                            mListener.onLoadMore(this);
                        }
                    } else {
                        mFooterView.setVisibility(GONE);
                    }
                }
                mPullMode = PULL_NONE;
                // The up is consumed, so the child never receives it; startPull already sent the
                // child a cancel.
                return true;
            }
            break;
        default:
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 开始拖动：显示头部或尾部，并取消子view正在处理的触摸
     */
    private void startPull(int mode, MotionEvent ev) {
        mPullMode = mode;
        if (mode == PULL_DOWN) {
            mHeaderView.setVisibility(VISIBLE);
        } else {
            mFooterView.setVisibility(VISIBLE);
        }
        // The copy keeps the event's coordinates, and sending it as a cancel through normal
        // dispatch makes the child drop its pressed state and any touch it was tracking.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        // Only the copy is recycled; the original event belongs to the caller.
        cancel.recycle();
    }

    /**
     * 完成刷新
     *
     * @param result 0成功，1失败
     */
    public void refreshFinish(int result) {
        // The header is hidden in every case, but the state resets only from REFRESHING, so a call
        // made during a load leaves the load running.
        mHeaderView.setVisibility(GONE);
        if (mState == REFRESHING) {
            mState = INIT;
        }
    }

    /**
     * 完成加载
     *
     * @param result 0成功，1失败
     */
    public void loadmoreFinish(int result) {
        // The footer is hidden in every case, but the state resets only from LOADING, so a call
        // made during a refresh leaves the refresh state alone.
        mFooterView.setVisibility(GONE);
        if (mState == LOADING) {
            mState = INIT;
        }
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    /**
     * The flag is read only when a pull starts, so disabling it does not stop a pull already under
     * way.
     */
    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        mPullUpEnable = enable;
    }

    public View getPullableView() {
        // Also covers a layout built in code, where onFinishInflate is not called.
        if (mPullableView == null) {
            findPullableView();
        }
        return mPullableView;
    }

    /**
     * 刷新加载回调
     */
    public interface OnPullListener {
        /**
         * Called from dispatchTouchEvent on the UI thread right after the state changes. Pulling
         * stays blocked until the matching finish method is called.
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
