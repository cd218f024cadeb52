/*
 * Backs the download table with a six-column grid held as one Object array per row. addRow appends
 * an empty row and setValueAt fills its cells. Columns 0 and 4 are editable only on rows whose
 * index is below editableRows. Column 5 is editable on every row.
 */
package net.ZaldeVel.catalog;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

final class DownloadTableModel extends AbstractTableModel {
	private int rowCount;
	public int editableRows;
	// six columns: download, path, online version, local version and the two editable ones
	private Object[] columnNames = new Object[6];
	private Vector rows = new Vector();
	
	public final int getColumnCount ()
	{
		return columnNames.length;
	}

	public final int getRowCount ()
	{
		return this.rowCount;
	}

	public final String getColumnName (int col)
	{
		return null;
	}

	public final Object getValueAt (int row, int col)
	{
		return row < this.rows.size() ? ((Object[]) this.rows.get(row))[col] : null;
    }

	public final Class getColumnClass (int c)
	{
		// The class comes from row 0, so with no rows, or with a null cell there, the column
		// reports Object.
		Object value = getValueAt(0, c);
		return value == null ? Object.class : value.getClass();
    }

	public final boolean isCellEditable (int row, int col)
	{
		if ((col == 0) && (row < this.editableRows))
			return true;
        else if ((col == 4) && (row < this.editableRows)) return true;
        else if (col == 5) return true;
        else return false;
    }

	public final void addRow (boolean editable)
	{
		this.rowCount += 1;
		this.rows.add(new Object[getColumnCount()]);
		// This is only a count and is compared with the row index, so editable rows must be added
		// before the others.
		if(editable) this.editableRows += 1;
		this.fireTableRowsInserted(this.rowCount - 1, this.rowCount - 1);
    }

	public final void setValueAt (Object value, int row, int col)
	{
		Object[] rowData = (Object[]) this.rows.get(row);
		rowData[col] = value;
		this.fireTableCellUpdated(row, col);
    }
}
