/*
 * Binds the views of the fragment_four layout to typed fields, so callers reach them without their
 * own findViewById calls. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up all 18 child views by id and runs the private constructor only when every lookup
 * succeeds, so a returned instance never holds a null field. If a lookup fails, bind throws before
 * any object exists. The root is kept private and handed out through getRoot, typed as the
 * RelativeLayout that bind casts it to.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.jalnodex.android.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Class containing named references to the views in fragment_four.xml
 */
public final class FragmentFourBinding implements ViewBinding {
    /**
     * Private and read only through getRoot; it is the same view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton btnCast;

    @NonNull
    public final ShapeButton btnCurrency;

    @NonNull
    public final ShapeButton btnGrounding;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final AppCompatImageView ivExplain;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Holds the platform ProgressBar found under pb_progressbar; unlike the text and image fields
     * here, it is not an AppCompat type.
     */
    @NonNull
    public final ProgressBar pbProgressbar;

    @NonNull
    public final AppCompatTextView progressPrecent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvBlosCoin;

    @NonNull
    public final AppCompatTextView tvCastNum;

    @NonNull
    public final AppCompatTextView tvFee;

    @NonNull
    public final AppCompatTextView tvIns;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTotalNum;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores each
     * reference as given and checks nothing itself.
     */
    private FragmentFourBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnCast,
            @NonNull ShapeButton btnCurrency, @NonNull ShapeButton btnGrounding,
            @NonNull ClassicsHeader header, @NonNull AppCompatImageView ivExplain,
            @NonNull AppCompatImageView ivHead, @NonNull MagicIndicator magicIndicator,
            @NonNull ProgressBar pbProgressbar, @NonNull AppCompatTextView progressPrecent,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView tvBlosCoin, @NonNull AppCompatTextView tvCastNum,
            @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvIns,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTotalNum,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnCast = btnCast;
        this.btnCurrency = btnCurrency;
        this.btnGrounding = btnGrounding;
        this.header = header;
        this.ivExplain = ivExplain;
        this.ivHead = ivHead;
        this.magicIndicator = magicIndicator;
        this.pbProgressbar = pbProgressbar;
        this.progressPrecent = progressPrecent;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvBlosCoin = tvBlosCoin;
        this.tvCastNum = tvCastNum;
        this.tvFee = tvFee;
        this.tvIns = tvIns;
        this.tvName = tvName;
        this.tvTotalNum = tvTotalNum;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater has no container
     * from which to build the root's layout params out of its layout_ attributes.
     */
    @NonNull
    public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the layout params match the parent's type, but always passes false for
        // attaching. When attaching, the inflater returns the parent instead, so attaching by hand
        // below lets bind receive the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_four, parent, false);
        // With attachToParent true the caller must pass a non-null parent, or addView throws
        // NullPointerException. The view is added before bind runs, so if bind throws, the view
        // stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFourBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before the lookup, so on a break id already names the view that
        // failed. Lookups run in alphabetical order of id name: if btn_cast is found but
        // btn_currency is not, btn_currency is reported even when later views are also absent.
        missingId: {
            id = R.id.btn_cast;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result takes its type from the local variable, so a view of an incompatible
            // class under this id fails with ClassCastException, not the NullPointerException
            // below.
            ShapeButton btnCast = ViewBindings.findChildViewById(rootView, id);
            if (btnCast == null) {
                break missingId;
            }

            id = R.id.btn_currency;
            ShapeButton btnCurrency = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrency == null) {
                break missingId;
            }

            id = R.id.btn_grounding;
            ShapeButton btnGrounding = ViewBindings.findChildViewById(rootView, id);
            if (btnGrounding == null) {
                break missingId;
            }

            id = R.id.header;
            ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_explain;
            AppCompatImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.pb_progressbar;
            ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressbar == null) {
                break missingId;
            }

            id = R.id.progress_precent;
            AppCompatTextView progressPrecent = ViewBindings.findChildViewById(rootView, id);
            if (progressPrecent == null) {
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

            id = R.id.tv_blos_coin;
            AppCompatTextView tvBlosCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvBlosCoin == null) {
                break missingId;
            }

            id = R.id.tv_cast_num;
            AppCompatTextView tvCastNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCastNum == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_ins;
            AppCompatTextView tvIns = ViewBindings.findChildViewById(rootView, id);
            if (tvIns == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeed. The RelativeLayout cast of rootView comes
            // last, so a root of another type fails with ClassCastException only after every child
            // was found.
            return new FragmentFourBinding((RelativeLayout) rootView, btnCast, btnCurrency,
                    btnGrounding, header, ivExplain, ivHead, magicIndicator, pbProgressbar,
                    progressPrecent, refreshLayout, titleBar, tvBlosCoin, tvCastNum, tvFee, tvIns,
                    tvName, tvTotalNum, viewPager);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends in
        // id/ followed by the entry name, for example id/btn_currency.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a layout without one of these ids surfaces as this
        // NullPointerException, which callers must catch under that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
