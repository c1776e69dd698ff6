// Stand-in for the B4A runtime: ListViewWrapper, a ListView.
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}
