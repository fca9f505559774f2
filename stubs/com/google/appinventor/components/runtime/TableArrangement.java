// Stand-in for App Inventor's com.google.appinventor.components.runtime.TableArrangement, written
// from this project's calls: a grid of Columns by Rows cells. A component shows once its own
// Column and Row name a cell of the grid.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
    private final TableLayout table;
    private int columns;

    public TableArrangement(ComponentContainer container) {
        super(container, new TableLayout(container.$form()));
        table = (TableLayout) getView();
    }

    public void Columns(int columns) {
        this.columns = columns;
    }

    public void Rows(int rows) {
        table.removeAllViews();
        for (int i = 0; i < rows; i++) {
            table.addView(new TableRow(table.getContext()));
        }
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        place(component);
    }

    void place(AndroidViewComponent component) {
        if (component.row < 0 || component.row >= table.getChildCount() || component.column < 0 || component.column >= columns) {
            return;
        }
        View view = component.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        TableRow row = (TableRow) table.getChildAt(component.row);
        // A cell spans one column; the view keeps its own Width and Height.
        ViewGroup.LayoutParams size = view.getLayoutParams();
        row.addView(view, Math.min(component.column, row.getChildCount()), new TableRow.LayoutParams(size.width, size.height));
    }
}
