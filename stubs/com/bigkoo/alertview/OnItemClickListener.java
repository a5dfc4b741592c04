// Stand-in for AlertView's item listener: position of the tapped item, -1 for cancel or a tap outside.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
