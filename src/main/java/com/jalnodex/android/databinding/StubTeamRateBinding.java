/*
 * Binds the stub_team_rate layout, the largest of these bindings, with seven required children:
 * two LinearLayout groups, four text views and a ShapeTextView. inflate creates the views and
 * always delegates to bind, which resolves the ids one by one in declaration order. The first id
 * that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException, so no partly filled binding is returned. All fields are final and set once
 * in the private constructor.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class StubTeamRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llInvited;

  @NonNull
  public final AppCompatTextView tvActiveNumber;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvInviteFriend;

  @NonNull
  public final AppCompatTextView tvInvitedNumber;

  @NonNull
  public final TextView tvTeamSalary;

  /**
   * Arguments are passed by position from bind, and several share a type: llActive and llInvited
   * are both LinearLayout, and three are AppCompatTextView. Swapping two of them would still
   * compile and silently mislabel views.
   */
  private StubTeamRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llInvited, @NonNull AppCompatTextView tvActiveNumber,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvInviteFriend,
      @NonNull AppCompatTextView tvInvitedNumber, @NonNull TextView tvTeamSalary) {
    this.rootView = rootView;
    this.llActive = llActive;
    this.llInvited = llInvited;
    this.tvActiveNumber = tvActiveNumber;
    this.tvContent = tvContent;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInvitedNumber = tvInvitedNumber;
    this.tvTeamSalary = tvTeamSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTeamRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTeamRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach false makes
    // it return the new root rather than the parent. Attaching, if requested, is done next by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_team_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTeamRateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup so a failure reports that id. A layout missing both
      // ll_active and tv_team_salary reports only ll_active.
      id = R.id.ll_active;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_invited;
      LinearLayout llInvited = ViewBindings.findChildViewById(rootView, id);
      if (llInvited == null) {
        break missingId;
      }

      id = R.id.tv_active_number;
      AppCompatTextView tvActiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      ShapeTextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_invited_number;
      AppCompatTextView tvInvitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedNumber == null) {
        break missingId;
      }

      id = R.id.tv_team_salary;
      TextView tvTeamSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSalary == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new StubTeamRateBinding((LinearLayout) rootView, llActive, llInvited, tvActiveNumber,
          tvContent, tvInviteFriend, tvInvitedNumber, tvTeamSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
