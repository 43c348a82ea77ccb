/*
 * Binds the fragment_my_speed layout to typed fields. inflate builds the view tree, optionally
 * adds it to a parent and hands the root to bind. bind looks up sixteen views by id in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws, naming the
 * first one missing. Every field is set once at construction, and getRoot returns the same root
 * the views were found under. The three ViewStub fields keep referring to the stub objects, so
 * after a caller inflates a stub, the stub is gone from the tree but its field still points at it.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;
import com.jalnodex.android.R;

/**
 * 我的加速
 */
public final class FragmentMySpeedBinding implements ViewBinding {

    /**
     * 布局View
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 基础下一个
     */
    @NonNull
    public final ImageFilterView ivBasalNext;

    /**
     * 奖励下一个
     */
    @NonNull
    public final ImageFilterView ivRewardNext;

    /**
     * 团队图标
     */
    @NonNull
    public final AppCompatImageView ivTeam;

    /**
     * 团队下一个
     */
    @NonNull
    public final ImageFilterView ivTeamNext;

    /**
     * 视频
     */
    @NonNull
    public final AppCompatImageView ivVideo;

    /**
     * 基础速率容器
     */
    @NonNull
    public final LinearLayout llBasalRate;

    /**
     * 奖励速率容器
     */
    @NonNull
    public final LinearLayout llRewardRate;

    /**
     * 团队速率容器
     */
    @NonNull
    public final LinearLayout llTeamRate;

    /**
     * 基础布局存根
     */
    @NonNull
    public final ViewStub stubBasal;

    /**
     * 奖励布局存根
     */
    @NonNull
    public final ViewStub stubReward;

    /**
     * 团队布局存根
     */
    @NonNull
    public final ViewStub stubTeam;

    /**
     * 基础速率
     */
    @NonNull
    public final DrawableTextView tvBasalRate;

    /**
     * 奖励率
     */
    @NonNull
    public final DrawableTextView tvRewardRate;

    /**
     * 奖励加速
     */
    @NonNull
    public final AppCompatTextView tvRewardSpeed;

    /**
     * 团队速率
     */
    @NonNull
    public final DrawableTextView tvTeamRate;

    /**
     * 团队速率数值
     */
    @NonNull
    public final DrawableTextView tvTeamRateNumber;

    /**
     * Constructor
     *
     * @param rootView         布局View
     * @param ivBasalNext      基础下一个
     * @param ivRewardNext     奖励下一个
     * @param ivTeam           团队图标
     * @param ivTeamNext       团队下一个
     * @param ivVideo          视频
     * @param llBasalRate      基础速率容器
     * @param llRewardRate     奖励速率容器
     * @param llTeamRate       团队速率容器
     * @param stubBasal        基础布局存根
     * @param stubReward       奖励布局存根
     * @param stubTeam         团队布局存根
     * @param tvBasalRate      基础速率
     * @param tvRewardRate     奖励率
     * @param tvRewardSpeed    奖励加速
     * @param tvTeamRate       团队速率
     * @param tvTeamRateNumber 团队速率数值
     */
    private FragmentMySpeedBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ivBasalNext, @NonNull ImageFilterView ivRewardNext, @NonNull AppCompatImageView ivTeam, @NonNull ImageFilterView ivTeamNext, @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llBasalRate, @NonNull LinearLayout llRewardRate, @NonNull LinearLayout llTeamRate, @NonNull ViewStub stubBasal, @NonNull ViewStub stubReward, @NonNull ViewStub stubTeam, @NonNull DrawableTextView tvBasalRate, @NonNull DrawableTextView tvRewardRate, @NonNull AppCompatTextView tvRewardSpeed, @NonNull DrawableTextView tvTeamRate, @NonNull DrawableTextView tvTeamRateNumber) {
        // Only bind calls this constructor, and only after every lookup has succeeded, so each
        // field is non-null from the start and is never reassigned.
        this.rootView = rootView;
        this.ivBasalNext = ivBasalNext;
        this.ivRewardNext = ivRewardNext;
        this.ivTeam = ivTeam;
        this.ivTeamNext = ivTeamNext;
        this.ivVideo = ivVideo;
        this.llBasalRate = llBasalRate;
        this.llRewardRate = llRewardRate;
        this.llTeamRate = llTeamRate;
        this.stubBasal = stubBasal;
        this.stubReward = stubReward;
        this.stubTeam = stubTeam;
        this.tvBasalRate = tvBasalRate;
        this.tvRewardRate = tvRewardRate;
        this.tvRewardSpeed = tvRewardSpeed;
        this.tvTeamRate = tvTeamRate;
        this.tvTeamRateNumber = tvTeamRateNumber;
    }


    /**
     * Bind unit
     *
     * @param rootView 布局View
     * @return {@link FragmentMySpeedBinding}
     */
    @NonNull
    public static FragmentMySpeedBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a check below fails, control
        // falls out of the nesting with id still set to the missing view, and the error after the
        // nesting reports that id.
        int id = R.id.iv_basal_next;
        // Every lookup searches the views below rootView at any depth, but not rootView itself.
        ImageFilterView ivBasalNext = ViewBindings.findChildViewById(rootView,id);
        // Each check guards the next lookup, so lookups stop at the first missing view. For
        // example, if tv_reward_rate is absent, the twelve lookups before it succeed, id is
        // R.id.tv_reward_rate, and the three after it are never attempted.
        if (ivBasalNext != null) {
            id = R.id.iv_reward_next;
            // findChildViewById is generic, so the declared type on the left acts as a cast. A
            // view with this id but of another type raises a ClassCastException here rather than
            // reaching the null check.
            ImageFilterView ivRewardNext = ViewBindings.findChildViewById(rootView,id);
            if (ivRewardNext != null) {
                id = R.id.iv_team;
                AppCompatImageView ivTeam = ViewBindings.findChildViewById(rootView,id);
                if (ivTeam != null) {
                    id = R.id.iv_team_next;
                    ImageFilterView ivTeamNext = ViewBindings.findChildViewById(rootView,id);
                    if (ivTeamNext != null) {
                        id = R.id.iv_video;
                        AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView,id);
                        if (ivVideo != null) {
                            id = R.id.ll_basal_rate;
                            LinearLayout llBasalRate = ViewBindings.findChildViewById(rootView,id);
                            if (llBasalRate != null) {
                                id = R.id.ll_reward_rate;
                                LinearLayout llRewardRate = ViewBindings.findChildViewById(rootView,id);
                                if (llRewardRate != null) {
                                    id = R.id.ll_team_rate;
                                    LinearLayout llTeamRate = ViewBindings.findChildViewById(rootView,id);
                                    if (llTeamRate != null) {
                                        id = R.id.stub_basal;
                                        ViewStub stubBasal = ViewBindings.findChildViewById(rootView,id);
                                        if (stubBasal != null) {
                                            id = R.id.stub_reward;
                                            ViewStub stubReward = ViewBindings.findChildViewById(rootView,id);
                                            if (stubReward != null) {
                                                id = R.id.stub_team;
                                                ViewStub stubTeam = ViewBindings.findChildViewById(rootView,id);
                                                if (stubTeam != null) {
                                                    id = R.id.tv_basal_rate;
                                                    DrawableTextView tvBasalRate = ViewBindings.findChildViewById(rootView,id);
                                                    if (tvBasalRate != null) {
                                                        id = R.id.tv_reward_rate;
                                                        DrawableTextView tvRewardRate = ViewBindings.findChildViewById(rootView,id);
                                                        if (tvRewardRate != null) {
                                                            id = R.id.tv_reward_speed;
                                                            AppCompatTextView tvRewardSpeed = ViewBindings.findChildViewById(rootView,id);
                                                            if (tvRewardSpeed != null) {
                                                                id = R.id.tv_team_rate;
                                                                DrawableTextView tvTeamRate = ViewBindings.findChildViewById(rootView,id);
                                                                if (tvTeamRate != null) {
                                                                    id = R.id.tv_team_rate_number;
                                                                    DrawableTextView tvTeamRateNumber = ViewBindings.findChildViewById(rootView,id);
                                                                    if (tvTeamRateNumber != null) {
                                                                        // The root is cast to FrameLayout only here, after
                                                                        // all sixteen views are found. A layout whose root
                                                                        // has another type passes every lookup and then
                                                                        // fails with a ClassCastException.
                                                                        return new FragmentMySpeedBinding((FrameLayout) rootView, ivBasalNext, ivRewardNext, ivTeam, ivTeamNext, ivVideo, llBasalRate, llRewardRate, llTeamRate, stubBasal, stubReward, stubTeam, tvBasalRate, tvRewardRate, tvRewardSpeed, tvTeamRate, tvTeamRateNumber);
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
        // This line is reached only on failure, since the success path returns inside the nesting.
        // getResourceName turns the numeric id left in id into its readable package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException with the resource name, for
        // example "com.jalnodex.android:id/stub_team", rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Inflates with no parent, so the root is not attached and its XML layout_ attributes are not
     * turned into layout parameters; the caller adds it to a view hierarchy itself.
     */
    @NonNull
    public static FragmentMySpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the FrameLayout that bind received, which is the root of the inflated layout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout parameters for the root even when attachToParent is false. A true
     * attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentMySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches. Inflating with attach set to true would
        // return the parent instead of the layout's own root, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(R.layout.fragment_my_speed, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the view stays in parent
            // even though no binding is returned.
            parent.addView(root);
        }
        // bind runs against the root just inflated, so every id lookup is confined to that one
        // inflated tree.
        return bind(root);
    }

}
