/*
 * Binds the fragment_my_team layout. inflate creates the tree, optionally adds it to a parent and
 * passes the root to bind, which finds the content container, the included refresh layout and the
 * invite text view, in that order. The included view is wrapped by RefreshLayoutBinding.bind, so
 * its own views are reached through the included field. A missing required view ends binding with
 * a NullPointerException that names its id.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

/**
 * 我的团队
 */
public final class FragmentMyTeamBinding implements ViewBinding {
    /**
     * 布局 View
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 内容容器
     */
    @NonNull
    public final ShapeFrameLayout flContent;

    /**
     * 刷新布局绑定
     */
    @NonNull
    public final RefreshLayoutBinding included;

    /**
     * 邀请好友
     */
    @NonNull
    public final ShapeTextView tvInviteFriend;

    /**
     * Constructor
     *
     * @param rootView       布局 View
     * @param flContent      内容容器
     * @param included       刷新布局绑定
     * @param tvInviteFriend 邀请好友
     */
    private FragmentMyTeamBinding(@NonNull RelativeLayout rootView, @NonNull ShapeFrameLayout flContent, @NonNull RefreshLayoutBinding included, @NonNull ShapeTextView tvInviteFriend) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.included = included;
        this.tvInviteFriend = tvInviteFriend;
    }

    /**
     * Bind unit
     *
     * @param rootView 布局 View
     * @return {@link FragmentMyTeamBinding}
     */
    @NonNull
    public static FragmentMyTeamBinding bind(@NonNull View rootView) {
        int id = R.id.fl_content;
        ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
        if (flContent != null) {
            id = R.id.included;
            // The included view is looked up as a plain View, since only RefreshLayoutBinding
            // needs its concrete type. It is bound before tv_invite_friend is looked up, so
            // anything RefreshLayoutBinding.bind throws escapes before the invite view is checked.
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView != null) {
                RefreshLayoutBinding included = RefreshLayoutBinding.bind(includedView);
                id = R.id.tv_invite_friend;
                ShapeTextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
                if (tvInviteFriend != null) {
                    // The RelativeLayout cast happens only after all three parts are found.
                    return new FragmentMyTeamBinding((RelativeLayout) rootView, flContent, included, tvInviteFriend);
                }
            }
        }
        // id holds the last id tried. For example, it is R.id.tv_invite_friend when only that view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps root as the
        // layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_my_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
