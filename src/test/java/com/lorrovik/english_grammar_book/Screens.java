/*
 * Gathers the steps tests take on screens under Robolectric: tapping, sharing, searching, swiping,
 * and reading what a list or view shows. Most readers call idle first, so work posted to the main
 * looper has run before they look. The shared state is static. picassoRequests fills only after
 * installPicasso, and OpenedCursors records cursors only in tests that install it as a shadow.
 */
package com.lorrovik.english_grammar_book;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the app's screens under Robolectric, and what they see. */
final class Screens {
    /** Every address the app has asked Picasso for, in order. */
    static final List<String> picassoRequests = new ArrayList<>();

    private Screens() {
    }

    static void idle() {
        // Runs every task already queued on the main looper. Without this, changes posted by
        // adapters or filters would not be visible yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs Picasso's provider as a device would, and notes each image that is asked for. */
    static void installPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Cleared on every call, even when Picasso was already set up, so that each test sees only
        // its own requests.
        picassoRequests.clear();
        try {
            // The transformer returns each request unchanged and only notes its URI. Picasso
            // throws IllegalStateException once a singleton exists, so later calls keep the first
            // transformer.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .requestTransformer(new Picasso.RequestTransformer() {
                        @Override
                        public Request transformRequest(Request request) {
                            picassoRequests.add(String.valueOf(request.uri));
                            return request;
                        }
                    }).build());
        } catch (IllegalStateException alreadyInstalled) {
            // One Picasso serves every test of this class loader.
        }
    }

    /** Taps the view and returns the screen that the tap started. */
    static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Returns null if the click started nothing. Each call removes the intent it returns from
        // the recorded queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks the share item and returns what the chooser offers to send. */
    static Intent shared(Activity activity, int shareId) {
        shadowOf(activity).clickMenuItem(shareId);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share item must wrap its intent in a chooser, and the real send intent is the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The texts of the given view in each row, from the top of the list down. */
    static List<String> rows(RecyclerView list, final int textId) {
        idle();
        // Measured 20000 pixels tall so that the RecyclerView binds every row at once. A list
        // taller than that would be cut short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> children = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            children.add(list.getChildAt(i));
        }
        // Child order need not follow screen order, so rows are sorted by top edge. Children with
        // tops 0, 120 and 60 come out as first, third, second.
        Collections.sort(children, new Comparator<View>() {
            @Override
            public int compare(View a, View b) {
                return a.getTop() - b.getTop();
            }
        });
        List<String> texts = new ArrayList<>();
        for (View row : children) {
            // Every row must contain a TextView with textId, or this line throws.
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The search box in the toolbar's menu. */
    static SearchView searchView(Activity activity, int toolbarId) {
        idle();
        Toolbar toolbar = activity.findViewById(toolbarId);
        return (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
    }

    /** The suggestions that the search box offers now. */
    static List<String> suggestions(SearchView searchView) {
        idle();
        List<String> texts = new ArrayList<>();
        android.database.Cursor cursor = searchView.getSuggestionsAdapter().getCursor();
        // Starting at -1 makes the first moveToNext land on row 0. The cursor must have a column
        // named suggestion, and a null cursor would throw.
        for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
            texts.add(cursor.getString(cursor.getColumnIndex("suggestion")));
        }
        return texts;
    }

    /** Taps the suggestion at that position in the search box's drop-down. */
    static void pickSuggestion(SearchView searchView, int position) {
        AutoCompleteTextView box = searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // Calls the listener SearchView put on its text box directly, with no parent or view and
        // the position as the id, instead of opening the popup. idle then lets the resulting query
        // run.
        box.getOnItemClickListener().onItemClick(null, null, position, position);
        idle();
    }

    /** A quick fling across the view by (dx, dy) pixels. */
    static void swipe(View view, float dx, float dy) {
        // All events share one down time. Four moves 10 ms apart split the distance evenly, so a
        // 400-pixel swipe reaches 100, 200, 300 and 400 pixels within 40 ms.
        long start = SystemClock.uptimeMillis();
        float x = 500, y = 500;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * step, MotionEvent.ACTION_MOVE,
                    x + dx * step / 4, y + dy * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Whether some shown view in the tree has exactly this text. */
    static boolean shows(View view, String text) {
        // The text must match exactly. Visibility is not checked, and the search stops at the
        // first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Notes each database cursor that is opened; used with @Config(shadows = OpenedCursors.class). */
    @Implements(SQLiteCursor.class)
    public static class OpenedCursors {
        /**
         * Static and never cleared here, so tests clear it before counting.
         */
        static final List<Cursor> opened = new ArrayList<>();
        @RealObject
        private SQLiteCursor cursor;

        @Implementation
        protected void __constructor__(SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
            // Runs the real SQLiteCursor constructor so that the cursor works normally, and only
            // then records it.
            Shadow.invokeConstructor(SQLiteCursor.class, cursor, ClassParameter.from(SQLiteCursorDriver.class, driver),
                    ClassParameter.from(String.class, editTable), ClassParameter.from(SQLiteQuery.class, query));
            opened.add(cursor);
        }

        /** How many of the cursors opened so far are still open. */
        static int stillOpen() {
            int open = 0;
            for (Cursor each : opened) {
                // A cursor counts as open until close() is called on it.
                open += each.isClosed() ? 0 : 1;
            }
            return open;
        }
    }
}
