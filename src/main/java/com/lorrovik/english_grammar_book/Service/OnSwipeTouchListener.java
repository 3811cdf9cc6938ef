/*
 * Turns fling gestures on a view into four direction callbacks. onTouch passes every MotionEvent
 * to a GestureDetector. Its listener classifies a fling by its main axis, its distance and its
 * speed, then calls onSwipeRight, onSwipeLeft, onSwipeTop or onSwipeBottom. Those methods are
 * empty, so the caller subclasses this listener and overrides the directions it needs.
 */
package com.lorrovik.english_grammar_book.Service;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context ctx){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned, so the view treats the event as handled whenever a
        // gesture is recognised.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * This and the three hooks below do nothing here; a subclass overrides them to react to each
     * direction.
     */
    public void onSwipeRight() {

    }

    public void onSwipeLeft() {

    }

    public void onSwipeTop() {

    }
    public void onSwipeBottom(){

    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Both limits are raw values, in pixels and pixels per second, and are not scaled by
         * screen density.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event is needed; if ACTION_DOWN is not consumed, the
            // view gets no further events from that gesture and onFling never fires.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY(); // get diff on Vertical
                float diffX = e2.getX() - e1.getX(); // get diff on Horizontal

                // The larger axis decides the direction. For example, dx=150 and dy=-40 count as
                // horizontal; with velocityX=300 both limits are passed, and since dx>0,
                // onSwipeRight is called.
                if (Math.abs(diffX) > Math.abs(diffY))
                {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
                    {
                        if (diffX > 0){
                            onSwipeRight(); // Right direction
                        }else {
                            onSwipeLeft(); // Left direction
                        }
                        result = true;
                    }
                }else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)
                {
                    if (diffY > 0){
                        onSwipeBottom(); // Bottom direction
                    }else {
                        onSwipeTop(); // Top direction
                    }
                    result = true;
                }
            }catch (Exception ex){
                // Any exception thrown while measuring or inside a callback is printed, and the
                // fling is reported as not handled.
                ex.printStackTrace();
            }
            return result;
        }
    }
}
