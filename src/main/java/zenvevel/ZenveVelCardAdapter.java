/*
 * Backs a StackCardsView with a list of ViewRenderer cards. Every change to the list is followed
 * by notifyDataSetChanged. getView lets the card at that position build or reuse its own view.
 */
package zenvevel;

import android.view.View;
import android.view.ViewGroup;

import app.zenvevel.ViewRenderer;

import com.jalsafen.studentapp.widget.stack.StackCardsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the note-review stack: item 0 is the top card. Each card builds its own view; every
 * change rebuilds the stack.
 */
public class ZenveVelCardAdapter extends StackCardsView.Adapter {

    public List<ViewRenderer> items = new ArrayList<>();

    public void addItems(List<? extends ViewRenderer> cards) {
        // A null list adds nothing but still triggers a rebuild.
        if (cards != null) {
            items.addAll(cards);
        }
        notifyDataSetChanged();
    }

    public void addItemToTop(ViewRenderer card) {
        items.add(0, card);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored, and no rebuild happens.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position).createView(convertView, parent);
    }
}
