/*
 * Binds the views of the fragment_mine layout to typed fields: a RelativeLayout root and 26
 * children found by id. Inflating goes through the three-argument inflate, which hands the
 * inflated root to bind. bind looks up each child in alphabetical order of id name and calls the
 * private constructor only when all are found, so every public field of a returned instance is
 * non-null. The first id that cannot be found ends bind with a NullPointerException naming it, and
 * no binding is built. The fields are final and set once, so a binding stays tied to the views of
 * one inflation.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.jalnodex.android.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Class containing named references to the views in fragment_mine.xml
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the view given to bind, cast to RelativeLayout
     * after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivIdentity;

    /**
     * A RelativeLayout, as is llBolo, while the other ll fields are LinearLayout; code that
     * handles them together can rely only on their shared ViewGroup methods.
     */
    @NonNull
    public final RelativeLayout llBlos;

    @NonNull
    public final LinearLayout llBlosLeft;

    @NonNull
    public final RelativeLayout llBolo;

    @NonNull
    public final LinearLayout llBoloLeft;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llSuperior;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * bind requests exactly DrawableTextView for this id and for each other field of that type, so
     * the layout must declare a compatible class under each of those ids.
     */
    @NonNull
    public final DrawableTextView tvCustomer;

    @NonNull
    public final DrawableTextView tvInviteCode;

    @NonNull
    public final DrawableTextView tvInviteFriend;

    @NonNull
    public final DrawableTextView tvMessage;

    @NonNull
    public final DrawableTextView tvMineAuth;

    /**
     * An AppCompatImageView, not a text view, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final AppCompatImageView tvMySuperior;

    @NonNull
    public final DrawableTextView tvMyTeam;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPiece;

    @NonNull
    public final AppCompatTextView tvPiece2;

    @NonNull
    public final AppCompatTextView tvPineapple;

    @NonNull
    public final DrawableTextView tvQuestion;

    @NonNull
    public final DrawableTextView tvSetting;

    /**
     * A ShapeTextView, the only field of that type in this binding.
     */
    @NonNull
    public final ShapeTextView tvSuperior;

    /**
     * Private, so instances come only from bind; it checks nothing and relies on bind having found
     * all 26 views. The argument order must match the call in bind, because several neighbouring
     * parameters share a type and a swap would still compile.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsHeader header,
            @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivIdentity,
            @NonNull RelativeLayout llBlos, @NonNull LinearLayout llBlosLeft,
            @NonNull RelativeLayout llBolo, @NonNull LinearLayout llBoloLeft,
            @NonNull LinearLayout llInfo, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llSuperior, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar, @NonNull DrawableTextView tvCustomer,
            @NonNull DrawableTextView tvInviteCode, @NonNull DrawableTextView tvInviteFriend,
            @NonNull DrawableTextView tvMessage, @NonNull DrawableTextView tvMineAuth,
            @NonNull AppCompatImageView tvMySuperior, @NonNull DrawableTextView tvMyTeam,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPiece,
            @NonNull AppCompatTextView tvPiece2, @NonNull AppCompatTextView tvPineapple,
            @NonNull DrawableTextView tvQuestion, @NonNull DrawableTextView tvSetting,
            @NonNull ShapeTextView tvSuperior) {
        this.rootView = rootView;
        this.header = header;
        this.ivHead = ivHead;
        this.ivIdentity = ivIdentity;
        this.llBlos = llBlos;
        this.llBlosLeft = llBlosLeft;
        this.llBolo = llBolo;
        this.llBoloLeft = llBoloLeft;
        this.llInfo = llInfo;
        this.llMore = llMore;
        this.llSuperior = llSuperior;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvCustomer = tvCustomer;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteFriend = tvInviteFriend;
        this.tvMessage = tvMessage;
        this.tvMineAuth = tvMineAuth;
        this.tvMySuperior = tvMySuperior;
        this.tvMyTeam = tvMyTeam;
        this.tvName = tvName;
        this.tvPiece = tvPiece;
        this.tvPiece2 = tvPiece2;
        this.tvPineapple = tvPineapple;
        this.tvQuestion = tvQuestion;
        this.tvSetting = tvSetting;
        this.tvSuperior = tvSuperior;
    }

    /**
     * Returns the root as RelativeLayout, narrowing ViewBinding's View type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; without a parent, the inflater cannot build the
     * root's layout params from its layout_ attributes.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attaching off, so the returned view is the layout root itself. With
        // attaching on, the inflater would return parent, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        // The root is added before bind runs, so it stays in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Ids are looked up from header through tv_superior. If both ll_info and tv_name are
        // absent, bind breaks at ll_info, and only that id is reported.
        missingId: {
            id = R.id.header;
            // findChildViewById returns null when nothing below rootView has this id. A view found
            // with an incompatible class fails at the implied cast with ClassCastException
            // instead.
            ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_identity;
            AppCompatImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentity == null) {
                break missingId;
            }

            id = R.id.ll_blos;
            RelativeLayout llBlos = ViewBindings.findChildViewById(rootView, id);
            if (llBlos == null) {
                break missingId;
            }

            id = R.id.ll_blos_left;
            LinearLayout llBlosLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBlosLeft == null) {
                break missingId;
            }

            id = R.id.ll_bolo;
            RelativeLayout llBolo = ViewBindings.findChildViewById(rootView, id);
            if (llBolo == null) {
                break missingId;
            }

            id = R.id.ll_bolo_left;
            LinearLayout llBoloLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBoloLeft == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_superior;
            LinearLayout llSuperior = ViewBindings.findChildViewById(rootView, id);
            if (llSuperior == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            DrawableTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            DrawableTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_invite_friend;
            DrawableTextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteFriend == null) {
                break missingId;
            }

            id = R.id.tv_message;
            DrawableTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_mine_auth;
            DrawableTextView tvMineAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvMineAuth == null) {
                break missingId;
            }

            id = R.id.tv_my_superior;
            // Requested as AppCompatImageView, so the view under tv_my_superior must be an image
            // view for bind to succeed.
            AppCompatImageView tvMySuperior = ViewBindings.findChildViewById(rootView, id);
            if (tvMySuperior == null) {
                break missingId;
            }

            id = R.id.tv_my_team;
            DrawableTextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTeam == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_piece;
            AppCompatTextView tvPiece = ViewBindings.findChildViewById(rootView, id);
            if (tvPiece == null) {
                break missingId;
            }

            id = R.id.tv_piece2;
            AppCompatTextView tvPiece2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPiece2 == null) {
                break missingId;
            }

            id = R.id.tv_pineapple;
            AppCompatTextView tvPineapple = ViewBindings.findChildViewById(rootView, id);
            if (tvPineapple == null) {
                break missingId;
            }

            id = R.id.tv_question;
            DrawableTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            DrawableTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_superior;
            ShapeTextView tvSuperior = ViewBindings.findChildViewById(rootView, id);
            if (tvSuperior == null) {
                break missingId;
            }

            // Reached only after all 26 lookups succeed. The RelativeLayout cast of the root comes
            // last and throws ClassCastException for any other root type.
            return new FragmentMineBinding((RelativeLayout) rootView, header, ivHead, ivIdentity,
                    llBlos, llBlosLeft, llBolo, llBoloLeft, llInfo, llMore, llSuperior,
                    refreshLayout, titleBar, tvCustomer, tvInviteCode, tvInviteFriend, tvMessage,
                    tvMineAuth, tvMySuperior, tvMyTeam, tvName, tvPiece, tvPiece2, tvPineapple,
                    tvQuestion, tvSetting, tvSuperior);
        }
        // id holds the id of the failed lookup here. getResourceName turns it into the
        // package:id/entry form used in the message, for example ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; callers see a layout mismatch only as this NullPointerException
        // or as a ClassCastException from a cast.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
