package net.ZaldeVel.catalog;

import javax.swing.table.AbstractTableModel;

final class DownloadTableModel extends AbstractTableModel {
	private int rowCount;
	public int editableRows;
	
	public final int getColumnCount ()
	{
		Object[] columnNames = null;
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
		return null;
    }

	public final Class getColumnClass (int c)
	{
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
		if(editable) this.editableRows += 1;
		this.fireTableRowsInserted(this.rowCount - 1, this.rowCount - 1);
    }

	public final void setValueAt (Object value, int row, int col)
	{
		Object[] rowData = null;
		rowData[col] = value;
		this.fireTableCellUpdated(row, col);
    }
}
