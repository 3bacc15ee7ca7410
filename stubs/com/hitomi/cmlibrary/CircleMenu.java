/*
 * Stand-in for the circle-menu library com.hitomi.cmlibrary, which no registry here serves: a small
 * working replacement. A round main button opens the menu; the sub buttons then stand in a circle
 * around it, in the order added, and a tap on one selects it and closes the menu.
 */
package com.hitomi.cmlibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleMenu extends FrameLayout {
    private final int buttonSize = (int) (56 * getResources().getDisplayMetrics().density);
    private final ImageView mainButton;
    private final List<ImageView> subButtons = new ArrayList<>();
    private int openIconRes, closeIconRes;
    private boolean opened;
    private OnMenuSelectedListener onMenuSelectedListener;
    private OnMenuStatusChangeListener onMenuStatusChangeListener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainButton = addButton(0, 0);
        mainButton.setOnClickListener(new MainClickListener());
    }

    public CircleMenu setMainMenu(int color, int openIconRes, int closeIconRes) {
        this.openIconRes = openIconRes;
        this.closeIconRes = closeIconRes;
        ((GradientDrawable) mainButton.getBackground()).setColor(color);
        mainButton.setImageResource(openIconRes);
        return this;
    }

    public CircleMenu addSubMenu(int color, int iconRes) {
        ImageView subButton = addButton(color, iconRes);
        subButton.setVisibility(GONE);
        subButton.setOnClickListener(new SubClickListener(subButtons.size()));
        subButtons.add(subButton);
        return this;
    }

    public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        onMenuSelectedListener = listener;
        return this;
    }

    public CircleMenu setOnMenuStatusChangeListener(OnMenuStatusChangeListener listener) {
        onMenuStatusChangeListener = listener;
        return this;
    }

    public boolean isOpened() {
        return opened;
    }

    public void closeMenu() {
        setOpened(false);
        if (onMenuStatusChangeListener != null) {
            onMenuStatusChangeListener.onMenuClosed();
        }
    }

    private void openMenu() {
        setOpened(true);
        if (onMenuStatusChangeListener != null) {
            onMenuStatusChangeListener.onMenuOpened();
        }
    }

    /**
     * Shows or hides the sub buttons at once, where the library's menu animates.
     */
    private void setOpened(boolean open) {
        opened = open;
        mainButton.setImageResource(open ? closeIconRes : openIconRes);
        for (ImageView subButton : subButtons) {
            subButton.setVisibility(open ? VISIBLE : GONE);
        }
    }

    private ImageView addButton(int color, int iconRes) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        ImageView button = new ImageView(getContext());
        button.setBackground(circle);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setImageResource(iconRes);
        addView(button, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));
        return button;
    }

    /**
     * Puts the sub buttons on a circle around the main button, the first one at the top.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float radius = (Math.min(getWidth(), getHeight()) - buttonSize) / 2f;
        for (int i = 0; i < subButtons.size(); i++) {
            double angle = 2 * Math.PI * i / subButtons.size();
            subButtons.get(i).setTranslationX((float) (radius * Math.sin(angle)));
            subButtons.get(i).setTranslationY((float) (-radius * Math.cos(angle)));
        }
    }

    class MainClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            if (opened) {
                closeMenu();
            } else {
                openMenu();
            }
        }
    }

    class SubClickListener implements OnClickListener {
        final int index;

        SubClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            if (onMenuSelectedListener != null) {
                onMenuSelectedListener.onMenuSelected(index);
            }
            closeMenu();
        }
    }
}
