package gui.util.tablemodel;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * This class is a model for the JTable class that includes a column for ids.
 * Amongst other things, it provides convenience functions to
 * setData(id, data[]), removeRowById(id), and addRow(id, data[]). 
 * @see javax.swing.table.DefaultTableModel
 */
public class IdTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;
	
	
	private final int ID_COLUMN = 0;
	
	/**
	 * Constructor. The list of column names that it takes should not include
	 * the id column, this is added automatically.
	 * @param columnNames - list of column names.
	 */
	public IdTableModel(String... columnNames) {
		addColumn("id");
		for(String columnName: columnNames) {
			addColumn(columnName);
		}
	}
	
	/**
	 * This function iterates over the contents of the
	 * table to find the row associated with this id. For data insertion
	 * and retrieval from a table use the id based methods provided by this
	 * class. Do not use this function to infer row position.
	 * @param id - the id of the row we want the position of.
	 * @return - returns the row position of the row associated with the id
	 * passed in to the function. Returns -1 if the id was not found.
	 */
	public synchronized int getRowById(int id) {
		for(int i = 0; i < getRowCount(); i++) {
			// Unboxing assumes every id cell holds a non-null Integer; any other value throws
			// here.
			if((Integer) getValueAt(i, ID_COLUMN) == id) {
				return i;
			}
		}
		return -1;
	}
	
	@Override
	public void setColumnCount(int columnCount) {
		// Ignoring zero or negative counts keeps the id column, so column 0 always exists for the
		// id lookups.
		if(columnCount > 0) {
			super.setColumnCount(columnCount);
		}
	}
	
	@Override
	public synchronized int getRowCount() {
		return super.getRowCount();
	}
	
	/**
	 * This function provides a convenience method to remove the row associated
	 * with the id passed in.
	 * @param id - The id of the row you wish to remove.
	 */
	public synchronized void removeRowById(int id) {
		int row = getRowById(id);
		if(row > -1 && row < getRowCount()) {
			removeRow(row);
		}
	}
	
	/**
	 * Used to update the values associated with this id.
	 * @param id
	 * @param data
	 */
	public synchronized void setData(int id, Object... data) {
		int row = getRowById(id);
		if(row > -1 && row < getRowCount()) {
			for(int i = 0; i < data.length; i++) {
				// A null entry leaves that cell unchanged, so callers can update some columns
				// only; data index 0 maps to column 1 because column 0 holds the id.
				if(data[i] != null) {
					setValueAt(data[i], row, i+1);
				}
			}
		}
	}

	/**
	 * Adds a row passing in the the id as the first column, then fills the rest
	 * of the row with the list of data.
	 * @param id The id of the row you are adding in.
	 * @param data array of data you are adding into the row.
	 */
	public synchronized void addRow(int id, Object... data) {
		Vector<Object> v = new Vector<Object>();
		v.add(id);
		for(int i = 0; i < data.length; i++) {
			v.add(data[i]);
		}
		// Padding is bounded by the row count, not the column count, so the row may be shorter or
		// longer than the columns; DefaultTableModel resizes it to the column count.
		for(int i = data.length; i < getRowCount(); i++) {
			v.add(null);
		}
		super.addRow(v);
	}
	
	/**
	 * Remove all the rows from the model.
	 */
	public synchronized void removeAll() {
		super.setRowCount(0);
	}
	
	@Override
	public synchronized void removeRow(int row) {
		// Only the upper bound is checked, so a negative row still reaches the superclass.
		if(row < getRowCount()) {
			super.removeRow(row);
		}
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}

	@Override
	public synchronized void setValueAt(Object aValue, int row, int column) {
		// Writes straight into the row vector and fires a single-cell event, skipping the
		// superclass event path.
		Vector rowVector = (Vector) dataVector.elementAt(row);
		rowVector.setElementAt(aValue, column);
		fireTableCellUpdated(row, column);
	}
	
	@Override
	public synchronized Object getValueAt(int row, int column) {
		// Any row past the end is clamped to the last row, so a stale index from a shrinking table
		// reads the last row instead of throwing; an empty table yields null.
		while(row >= getRowCount()) {
			row--;
		}
		if(row > -1) {
			Vector rowVector = (Vector) dataVector.elementAt(row);
			return rowVector.elementAt(column);
		}
		return null;
	}
	
	/**
	 * Returns the id associated with the requested row.
	 * @param row The row requested
	 * @return The id associated with the row passed in, -1 otherwise.
	 */
	public synchronized int getId(int row) {
		if(row == -1) {
			return -1;
		}
		try {
			// An empty table or an id cell that is null or not an Integer gives -1.
			return (Integer) getValueAt(row, ID_COLUMN);
		}catch(ClassCastException | NullPointerException e) {
			return -1;
		}
	}

}
