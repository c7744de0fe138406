package fh;

/**
 * Click on a row of a plain RecyclerView list, by adapter position.
 */
public interface OnItemClickListener2 {
    void onItemClick(int position);
}
