/*
 * Binds the actactivity_store_detial layout to typed fields so callers reach its views without
 * repeated lookups. inflate creates the view tree from the layout, then hands the root to bind,
 * which finds twenty-one required views under it and passes them, with the root, to the private
 * constructor. A successful bind therefore yields a binding whose fields are all non-null; if any
 * one view is absent, bind throws instead of returning a partial binding. getRoot gives back the
 * RelativeLayout root for use as, for example, an activity's content view.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Final and built only through inflate or bind, since the constructor is private.
 */
public final class ActactivityStoreDetialBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed only through getRoot; bind casts the given root to
     * RelativeLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field is final and assigned once by the constructor from a view that bind
     * already found, so none of them is null on a returned binding.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView btnSelfSupport;
    @NonNull
    public final LinearLayout homeTabLl;
    @NonNull
    public final ImageView imgFllow;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llStoreType;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final LinearLayout rlTopSearch;
    @NonNull
    public final RelativeLayout rlTopStore;
    /**
     * A Material ShapeableImageView rather than a plain ImageView; bind casts to this type, so the
     * layout must declare that class under this id.
     */
    @NonNull
    public final ShapeableImageView storeLogo;
    @NonNull
    public final TextView tvAllGoods;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvOptions;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvStoreHome;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final ImageView viewBack;
    @NonNull
    public final LinearLayout viewTop;

    /**
     * Only stores references; all lookup and null checking happens in bind before this runs.
     */
    private ActactivityStoreDetialBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine, @NonNull ImageView btnSelfSupport, @NonNull LinearLayout homeTabLl, @NonNull ImageView imgFllow, @NonNull ImageView ivMessage, @NonNull ImageView ivShare, @NonNull LinearLayout llFollow, @NonNull LinearLayout llStoreType, @NonNull FrameLayout mainContainer, @NonNull LinearLayout rlTopSearch, @NonNull RelativeLayout rlTopStore, @NonNull ShapeableImageView storeLogo, @NonNull TextView tvAllGoods, @NonNull TextView tvCategory, @NonNull TextView tvFollow, @NonNull TextView tvOptions, @NonNull TextView tvSearch, @NonNull TextView tvStoreHome, @NonNull TextView tvStoreName, @NonNull ImageView viewBack, @NonNull LinearLayout viewTop) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnSelfSupport = btnSelfSupport;
        this.homeTabLl = homeTabLl;
        this.imgFllow = imgFllow;
        this.ivMessage = ivMessage;
        this.ivShare = ivShare;
        this.llFollow = llFollow;
        this.llStoreType = llStoreType;
        this.mainContainer = mainContainer;
        this.rlTopSearch = rlTopSearch;
        this.rlTopStore = rlTopStore;
        this.storeLogo = storeLogo;
        this.tvAllGoods = tvAllGoods;
        this.tvCategory = tvCategory;
        this.tvFollow = tvFollow;
        this.tvOptions = tvOptions;
        this.tvSearch = tvSearch;
        this.tvStoreHome = tvStoreHome;
        this.tvStoreName = tvStoreName;
        this.viewBack = viewBack;
        this.viewTop = viewTop;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction, the same view passed to
     * bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the view tree is created detached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ActactivityStoreDetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called
     * directly.
     */
    @NonNull
    public static ActactivityStoreDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters, while
        // the decision to attach stays with the explicit addView below.
        View root = inflater.inflate(R.layout.actactivity_store_detial, parent, false);
        // Attaching only after inflation, and before bind, means the root is already in the parent
        // when lookups run; lookups search the root's own subtree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout, or a view whose subtree holds all the ids
     * below, with itself a RelativeLayout.
     */
    @NonNull
    public static ActactivityStoreDetialBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a check fails the exception
        // below names exactly that first missing view.
        int id = R.id.bottom_line;
        // findViewById searches rootView and all its descendants, so each view may sit at any
        // depth under the root.
        View bottomLine = rootView.findViewById(R.id.bottom_line);
        if (bottomLine != null) {
            id = R.id.btn_self_support;
            // Each lookup is cast to the field's declared type; a view with the right id but an
            // incompatible class throws ClassCastException here rather than the missing-view
            // exception.
            ImageView btnSelfSupport = (ImageView) rootView.findViewById(R.id.btn_self_support);
            if (btnSelfSupport != null) {
                id = R.id.home_tab_ll;
                LinearLayout homeTabLl = (LinearLayout) rootView.findViewById(R.id.home_tab_ll);
                if (homeTabLl != null) {
                    id = R.id.img_fllow;
                    ImageView imgFllow = (ImageView) rootView.findViewById(R.id.img_fllow);
                    if (imgFllow != null) {
                        id = R.id.iv_message;
                        ImageView ivMessage = (ImageView) rootView.findViewById(R.id.iv_message);
                        if (ivMessage != null) {
                            id = R.id.iv_share;
                            ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
                            if (ivShare != null) {
                                id = R.id.ll_follow;
                                // Checks run in constructor-parameter order; e.g. if every view
                                // through ll_follow's predecessors exists but ll_follow does not,
                                // id is left at R.id.ll_follow and nothing after it is looked up.
                                LinearLayout llFollow = (LinearLayout) rootView.findViewById(R.id.ll_follow);
                                if (llFollow != null) {
                                    id = R.id.ll_store_type;
                                    LinearLayout llStoreType = (LinearLayout) rootView.findViewById(R.id.ll_store_type);
                                    if (llStoreType != null) {
                                        id = R.id.main_container;
                                        FrameLayout mainContainer = (FrameLayout) rootView.findViewById(R.id.main_container);
                                        if (mainContainer != null) {
                                            id = R.id.rl_top_search;
                                            LinearLayout rlTopSearch = (LinearLayout) rootView.findViewById(R.id.rl_top_search);
                                            if (rlTopSearch != null) {
                                                id = R.id.rl_top_store;
                                                RelativeLayout rlTopStore = (RelativeLayout) rootView.findViewById(R.id.rl_top_store);
                                                if (rlTopStore != null) {
                                                    id = R.id.store_logo;
                                                    ShapeableImageView storeLogo = (ShapeableImageView) rootView.findViewById(R.id.store_logo);
                                                    if (storeLogo != null) {
                                                        id = R.id.tv_all_goods;
                                                        TextView tvAllGoods = (TextView) rootView.findViewById(R.id.tv_all_goods);
                                                        if (tvAllGoods != null) {
                                                            id = R.id.tv_category;
                                                            TextView tvCategory = (TextView) rootView.findViewById(R.id.tv_category);
                                                            if (tvCategory != null) {
                                                                id = R.id.tv_follow;
                                                                TextView tvFollow = (TextView) rootView.findViewById(R.id.tv_follow);
                                                                if (tvFollow != null) {
                                                                    id = R.id.tv_options;
                                                                    TextView tvOptions = (TextView) rootView.findViewById(R.id.tv_options);
                                                                    if (tvOptions != null) {
                                                                        id = R.id.tv_search;
                                                                        TextView tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
                                                                        if (tvSearch != null) {
                                                                            id = R.id.tv_store_home;
                                                                            TextView tvStoreHome = (TextView) rootView.findViewById(R.id.tv_store_home);
                                                                            if (tvStoreHome != null) {
                                                                                id = R.id.tv_store_name;
                                                                                TextView tvStoreName = (TextView) rootView.findViewById(R.id.tv_store_name);
                                                                                if (tvStoreName != null) {
                                                                                    id = R.id.view_back;
                                                                                    ImageView viewBack = (ImageView) rootView.findViewById(R.id.view_back);
                                                                                    if (viewBack != null) {
                                                                                        id = R.id.view_top;
                                                                                        // The last of the twenty-one lookups; only when it
                                                                                        // too is non-null does bind reach the constructor.
                                                                                        LinearLayout viewTop = (LinearLayout) rootView.findViewById(R.id.view_top);
                                                                                        if (viewTop != null) {
                                                                                            // Reached only with every view non-null, which is
                                                                                            // what lets the fields stay @NonNull.
                                                                                            return new ActactivityStoreDetialBinding((RelativeLayout) rootView, bottomLine, btnSelfSupport, homeTabLl, imgFllow, ivMessage, ivShare, llFollow, llStoreType, mainContainer, rlTopSearch, rlTopStore, storeLogo, tvAllGoods, tvCategory, tvFollow, tvOptions, tvSearch, tvStoreHome, tvStoreName, viewBack, viewTop);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id recorded above into
        // its full package:type/entry name for the message, so the failing view is named without a
        // debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
