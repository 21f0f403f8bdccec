/*
 * Hosts a document display. initDocument creates a DocumentView, and each time it reports onShow
 * with an active view that has no parent, that view is moved into the flDocView container and the
 * empty placeholder is hidden. Until then the placeholder stays visible.
 */
package com.draviza.mall.fragment.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.draviza.mall.R;
import com.draviza.mall.fragment.SPBaseFragment;
import com.pelvador.classsdk.widget.DocumentView;

public class LiveFileFragment extends SPBaseFragment {
    Unbinder unbinder;

    @BindView(R.id.view_empty2)
    View emptyView;
    @BindView(R.id.fl_doc_view)
    FrameLayout flDocView;
    /**
     * Set only by initDocument and null before it runs. The listener reads this field, so it
     * always sees the latest instance.
     */
    private DocumentView mDocView;

    @Override
    public void initSubView(View view) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_file, null, false);
        unbinder = ButterKnife.bind(this, view);
        super.init(view);
        return view;

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 初始化文档
     */
    public void initDocument() {
        // Each call replaces mDocView with a new DocumentView and registers a fresh listener on
        // it.
        mDocView = new DocumentView(getContext());
        mDocView.setEventListener(new DocumentView.EventListener() {
            @Override
            public void onShow() {
                // onShow can come without an active view, and then nothing changes.
                if (mDocView.getActiveView() == null) return;
                // Only a view with no parent is attached. A view already inside a container is
                // left alone, which also keeps addView from throwing on a child that has a parent.
                if (mDocView.getActiveView().getParent() == null) {
                    emptyView.setVisibility(View.GONE);
                    // Removes any earlier document view so the container holds only the current
                    // one, filling it and centred.
                    flDocView.removeAllViews();
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                    flDocView.addView(mDocView.getActiveView(), flp);
                }
            }

            @Override
            public void onDestroy() {

            }
        });

    }
}
