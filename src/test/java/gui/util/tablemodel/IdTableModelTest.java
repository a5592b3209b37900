/*
 * Tests IdTableModel on a three-row fixture whose ids are not in row order. The tests check that
 * an "id" column is put in front at index 0 and that lookups by id return row indexes, with -1 for
 * unknown ids. They also check that setData changes only the non-null cells and fires one event,
 * that removals reindex rows, and that reads past the end clamp.
 */
package gui.util.tablemodel;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.Test;

public class IdTableModelTest {

	/**
	 * With ids 7, 3 and 5, a row index never equals its id; Cy is added without an age.
	 */
	private IdTableModel people() {
		IdTableModel model = new IdTableModel("Name", "Age");
		model.addRow(7, "Ann", 30);
		model.addRow(3, "Bob", 41);
		model.addRow(5, "Cy");
		return model;
	}

	@Test
	public void rowsAreKeyedById() {
		IdTableModel model = people();
		assertEquals(3, model.getColumnCount());
		assertEquals("id", model.getColumnName(0));
		assertEquals("Name", model.getColumnName(1));
		assertEquals("Age", model.getColumnName(2));
		assertArrayEquals(new Object[] {3, "Bob", 41},
				new Object[] {model.getValueAt(1, 0), model.getValueAt(1, 1), model.getValueAt(1, 2)});
		// Cy's row was added with only a name, so its Age cell reads null.
		assertNull(model.getValueAt(2, 2));
		assertEquals(0, model.getRowById(7));
		assertEquals(1, model.getRowById(3));
		assertEquals(2, model.getRowById(5));
		assertEquals(-1, model.getRowById(9));
		assertEquals(5, model.getId(2));
		// -1 is what JTable reports for no selection, and it maps back to -1 instead of throwing.
		assertEquals(-1, model.getId(-1));
	}

	@Test
	public void setDataUpdatesTheRowOfAnId() {
		IdTableModel model = people();
		List<TableModelEvent> events = new ArrayList<TableModelEvent>();
		model.addTableModelListener(events::add);
		// The null Name keeps "Bob", so the single event names row 1 and column 2, since the id
		// column pushes Age from 1 to 2.
		model.setData(3, null, 42);
		assertEquals("Bob", model.getValueAt(1, 1));
		assertEquals(42, model.getValueAt(1, 2));
		assertEquals(1, events.size());
		assertEquals(1, events.get(0).getFirstRow());
		assertEquals(2, events.get(0).getColumn());
		// An unknown id fires no event and adds no row.
		model.setData(9, "Zed", 1);
		assertEquals(1, events.size());
		assertEquals(-1, model.getRowById(9));
	}

	@Test
	public void removeRowByIdAndRemoveAll() {
		IdTableModel model = people();
		model.removeRowById(3);
		model.removeRowById(9);
		assertEquals(2, model.getRowCount());
		assertEquals(-1, model.getRowById(3));
		assertEquals("Ann", model.getValueAt(model.getRowById(7), 1));
		assertEquals("Cy", model.getValueAt(model.getRowById(5), 1));
		model.removeAll();
		assertEquals(0, model.getRowCount());
	}

	@Test
	public void cellsAreReadOnlyColumnsStayAndReadsPastTheEndClamp() {
		IdTableModel model = people();
		assertFalse(model.isCellEditable(0, 1));
		// Asking for zero columns still leaves the id, Name and Age columns in place.
		model.setColumnCount(0);
		assertEquals(3, model.getColumnCount());
		// Row 10 is past the end of three rows and reads the last row, Cy; once the model is
		// empty, the same read gives null.
		assertEquals("Cy", model.getValueAt(10, 1));
		model.removeAll();
		assertNull(model.getValueAt(0, 1));
	}
}
