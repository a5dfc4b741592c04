// Stand-in for MVVMHabit's LineManagers: divider lines between RecyclerView items.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** A 1 px line under each item of a vertical list. */
    public static LineManagerFactory horizontal() {
        return recyclerView -> new Line(true, 1);
    }

    /** A line of the given width right of each item of a horizontal list. */
    public static LineManagerFactory vertical(int size) {
        return recyclerView -> new Line(false, size);
    }

    private static class Line extends RecyclerView.ItemDecoration {
        private final boolean horizontal;
        private final int size;
        private final Paint paint = new Paint();

        Line(boolean horizontal, int size) {
            this.horizontal = horizontal;
            this.size = size;
            paint.setColor(Color.LTGRAY);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, horizontal ? 0 : size, horizontal ? size : 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (horizontal) {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                } else {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                }
            }
        }
    }
}
