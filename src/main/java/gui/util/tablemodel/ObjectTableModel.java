/*
 * Pairs each table row with a caller-supplied object, held at the same index in a parallel vector,
 * so rows can be updated or removed by that object rather than by position. The pairing holds only
 * while rows change through these add, remove and row-count methods.
 */
package gui.util.tablemodel;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ObjectTableModel<V> extends DefaultTableModel {
	
	private static final long serialVersionUID = 7367032305913199269L;
	
	private Vector<V> vals;
	
	public ObjectTableModel(String... columnNames) { 
		super();
		for(String columnName: columnNames) {
			addColumn(columnName);
		}
		vals = new Vector<V>();
	}
	
	public void addRow(V value, Object... display) {
		vals.add(value);
		super.addRow(display);
	}
	
	public void addRow(V value, Vector<Object> display)
	{
		vals.add(value);
		super.addRow(display);
	}
	
	public void setData(V value, Object... display) {
		// indexOf uses equals, so duplicates resolve to the first matching row; null entries leave
		// their cell unchanged.
		int row = vals.indexOf(value);
		if(row > -1) {
			for(int i = 0; i < display.length; i++) {
				if(display[i] != null) {
					setValueAt(display[i], row, i);
				}
			}
		}
	}
	
	public void removeRowByValue(V value) {
		int row = vals.indexOf(value);
		if(row > -1) {
			removeRow(row);
		}
	}
	
	public void removeRow(int row) {
		vals.remove(row);
		super.removeRow(row);
	}
	
	public V getValue(int row) {
		return vals.get(row);
	}
	
	public Object getValueAt(int row, int column) {
		if(row < this.getRowCount()) {
			return super.getValueAt(row, column);
		}else {
			return null;
		}
	}
	
	public void setRowCount(int rowCount) {
		// Growing pads with nulls, so new rows have no paired object.
		vals.setSize(rowCount);
		super.setRowCount(rowCount);
	}
}
