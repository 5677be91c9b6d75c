/*
 * Shows a list footer row in one of four states by making only the view for the current tag
 * visible: 0 is loading, 1 is error, 2 is finished and 3 is the empty view. Only the error view
 * listens for taps. A tap there while the tag is 1 switches the row back to loading and asks the
 * adapter callback to load again.
 */
package me.melvivan.common.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import me.melvivan.common.R;
import me.melvivan.common.adapter.interf.RVAdapterInterface;

public class LoadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private View      loadingView;
    private View      loadingError;
    private View      loadingFinish;
    private FrameLayout loadingEmptyContainer;

    private RVAdapterInterface rvAdapterInterface;
    /**
     * Starts at -1, which matches no state, so onClick does nothing until setLoadingType has run.
     */
    private int loadingTag=-1;

    public LoadingViewHolder(View itemView,View emptyView,RVAdapterInterface rvAdapterInterface) {
        super(itemView);
        this.rvAdapterInterface=rvAdapterInterface;
        loadingView = itemView.findViewById(R.id.loading_progress_bar);
        loadingError= itemView.findViewById(R.id.loading_again);
        loadingFinish= itemView.findViewById(R.id.loading_finish);
        loadingEmptyContainer= (FrameLayout) itemView.findViewById(R.id.empty_view_container);

        loadingError.setOnClickListener(this);
        // The container is cleared before adding, so it holds only the given empty view. Android's
        // addView throws if emptyView already has a parent.
        loadingEmptyContainer.removeAllViews();
        loadingEmptyContainer.addView(emptyView);

    }

    public void setLoadingType(int loadingTag){
        this.loadingTag=loadingTag;

        // A tag outside 0 to 3 hides all four views.
        loadingView.setVisibility(loadingTag==0?View.VISIBLE:View.GONE);
        loadingError.setVisibility(loadingTag==1?View.VISIBLE:View.GONE);
        loadingFinish.setVisibility(loadingTag==2?View.VISIBLE:View.GONE);
        loadingEmptyContainer.setVisibility(loadingTag==3?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View v) {
        // 错误状态(1)和空页面状态(3)下点击都重新加载
        switch (loadingTag){
            case 1:
            case 3:
                refreshFirstPageAgain();
                break;
        }
    }


    private void refreshFirstPageAgain() {
        if(rvAdapterInterface!=null){
            // Showing loading before the request hides the error view, so it cannot be tapped
            // again until a new state is set.
            setLoadingType(0);
            rvAdapterInterface.onLoadingDataAgain();
        }
    }

}
