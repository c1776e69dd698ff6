// Stand-in for the B4A runtime: LayoutValues, the screen-values argument of the designer scripts (LS_*), unread by them.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
