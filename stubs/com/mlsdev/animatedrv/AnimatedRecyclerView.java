package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.mlsdev.animatedrv:library's AnimatedRecyclerView (not served here), not that
 * library: a plain RecyclerView, without the item animations.
 */
public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AnimatedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
