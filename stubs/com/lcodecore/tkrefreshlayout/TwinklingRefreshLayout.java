// Stand-in for TwinklingRefreshLayout: androidx SwipeRefreshLayout does the pull-down; scrolling its
// RecyclerView up past the end loads more. The spinner shows until finishRefreshing/finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TwinklingRefreshLayout extends SwipeRefreshLayout {
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof RecyclerView)) return;
        ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0 || !enableLoadmore || isRefreshing() || recyclerView.canScrollVertically(1)) return;
                setRefreshing(true);
                if (listener != null) listener.onLoadMore(TwinklingRefreshLayout.this);
            }
        });
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    /**
     * This stops the same top spinner as finishRefreshing, where TwinklingRefreshLayout ends a
     * separate bottom footer.
     */
    public void finishLoadmore() {
        setRefreshing(false);
    }
}
