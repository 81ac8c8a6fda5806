package app.widget.autoscroll;

import android.widget.ListView;

/** Auto-scroll for a ListView: AutoScrollListener checks and scrolls this list. */
public class ListViewAutoScroller extends AutoScrollListener {
    /**
     * Same instance that was passed to the superclass, held here as a ListView.
     */
    public final ListView listView;

    public ListViewAutoScroller(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
