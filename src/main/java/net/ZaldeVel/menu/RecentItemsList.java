package net.ZaldeVel.menu;

import java.util.StringTokenizer;
import java.util.Vector;

/** recently used items */
public final class RecentItemsList {
	/** recent items */
	private Vector items = new Vector();
    /** change flag */
    private boolean changed = false;
    /** list listener */
    private ListChangeListener listener = null;
    /** use alternative text flag */
    private boolean useAltText = false;

    /** constructor
     * @param definition comma separated list definition
     * @param altText use alternative text flag */
    public RecentItemsList(final String definition, final boolean altText) {
        this.useAltText = altText;
        // Tokens are kept in the order given, so the first token becomes the front, most recently
        // used entry.
        StringTokenizer parser = new StringTokenizer(definition, ",");
        while (parser.hasMoreElements()) {
            String currentItem = parser.nextToken();
            if (currentItem.length() > 0) {
                RecentItem theItem = new RecentItem(currentItem);
                this.items.add(theItem);
            }
        }
    }

    /** get display text */
    public final String getDisplayText(final int index) {
        // index must lie in 0..size()-1, otherwise Vector.get throws.
        if (this.useAltText) {
            return ((RecentItem)this.items.get(index)).getAltText();
        } else {
            return ((RecentItem)this.items.get(index)).getText();
        }
    }

    /** get item key */
    public final String getKey(final int index) {
        return ((RecentItem)this.items.get(index)).getKey();
    }

    /** order of the list has changed */
    public final boolean isChanged() {
        return this.changed;
    }

    /** move item to first place */
    private void moveToFront(final int index0) {
        // Shifts items 0..index-1 back by one and puts the moved item first. Example: [A,B,C] with
        // index 2 becomes [C,A,B].
        if (index0 == 0) {
            return;
        }
        int index = index0;
        RecentItem itemToMove = (RecentItem)this.items.get(index);
        while (index > 0) {
            this.items.set(index, (RecentItem)this.items.get(index-1));
            index--;
        }
        this.items.set(0, itemToMove);
        this.changed = true;
    }

    /** add item to list; a full list (10 items) drops its last entry
     * @param item item
     * @param notify notification flag */
    public final void add(final String item, final boolean notify) {
        // An item already in the list is moved to the front rather than added again.
        int pos = -1;
        for (int i = 0; i < this.items.size(); i++) {
            if (((RecentItem)this.items.get(i)).matches(item)) {
                pos = i;
                break;
            }
        }
        if (pos < 0) {
            RecentItem theItem = new RecentItem(item);
            int size = this.items.size();
            // At 10 items, the last entry is overwritten and then moved to the front, so the
            // oldest entry is dropped.
            if (size == 10) {
                this.items.set(size - 1, theItem);
                this.moveToFront(size - 1);
            } else {
                this.items.add(theItem);
                // A lone first item needs no move but still marks the list as changed.
                if (this.items.size() == 1) {
                    this.changed = true;
                } else {
                    // size is the count before the add, so it is the new item's index.
                    this.moveToFront(size);
                }
            }
        } else {
            this.moveToFront(pos);
        }
        // The listener is called whenever notify is set, even when the item was already first.
        if ((notify) && (this.listener != null)) {
            this.listener.onListChanged();
        }
    }

    /** comma separated list definition, as the constructor reads it
     * @return definition */
    public final String getDefinition() {
        StringBuilder definition = new StringBuilder();
        for (int i = 0; i < this.items.size(); i++) {
            definition.append(i > 0 ? "," : "").append(getKey(i));
        }
        return definition.toString();
    }

    /** get size
     * @return size */
    public final int size() {
        return this.items.size();
    }

    /** set listener
     * @param theListener listener */
    public final void setListener(final ListChangeListener theListener) {
        this.listener = theListener;
    }
}
