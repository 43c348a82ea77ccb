/*
 * A numbered question row whose tap shows or hides the answer text below it. The click listener
 * takes the answer view's visibility as the current state, so setExpanded is the only place the
 * state changes. Both the constructor and setQuestion leave the row closed.
 */
package com.jalnodex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalnodex.android.databinding.ExpandableLinearLayoutBinding;

/**
 * A numbered question whose answer opens and closes when the question row is tapped.
 */
public class ExpandableLinearLayout extends LinearLayout {

    private final ExpandableLinearLayoutBinding binding;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ExpandableLinearLayoutBinding.inflate(LayoutInflater.from(context), this);
        // A closed row has its answer GONE rather than VISIBLE, so the first tap opens it and the
        // next tap closes it.
        binding.llTop.setOnClickListener(v -> setExpanded(binding.secondTextView.getVisibility() != VISIBLE));
        setExpanded(false);
    }

    public void setQuestion(int number, String question, String answer) {
        binding.tvNumber.setText(String.valueOf(number));
        binding.firstTextView.setText(question);
        binding.secondTextView.setText(answer);
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        binding.secondTextView.setVisibility(expanded ? VISIBLE : GONE);
        // The arrow turns 90 degrees while the row is open and returns to 0 when it closes.
        binding.ivNext.setRotation(expanded ? 90 : 0);
    }
}
