/*
 * Tests ObjectTableModel on a fixture that ties the Integers 1 to 4 to rows, one of them added
 * from a Vector. The tests check that getValue returns the object behind a row and that setData
 * finds its row by object. They also check that objects stay aligned with their rows through
 * removals and row-count changes.
 */
package gui.util.tablemodel;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ObjectTableModelTest {

	private ObjectTableModel<Integer> numbers() {
		ObjectTableModel<Integer> model = new ObjectTableModel<Integer>("Word", "Roman");
		model.addRow(1, "one", "I");
		// The Vector form must give the same cells as the varargs form; this is checked on row 1.
		model.addRow(2, new Vector<Object>(Arrays.asList("two", "II")));
		model.addRow(3, "three", "III");
		model.addRow(4, "four", "IV");
		return model;
	}

	@Test
	public void rowsAreTiedToObjects() {
		ObjectTableModel<Integer> model = numbers();
		assertEquals(4, model.getRowCount());
		assertEquals(Integer.valueOf(2), model.getValue(1));
		assertEquals("two", model.getValueAt(1, 0));
		assertEquals("II", model.getValueAt(1, 1));
		assertEquals(Integer.valueOf(3), model.getValue(2));
		assertEquals("III", model.getValueAt(2, 1));
	}

	@Test
	public void setDataUpdatesTheRowOfAnObject() {
		ObjectTableModel<Integer> model = numbers();
		// The null keeps "III", and the unknown object 9 must not add a "nine" row, as the loop
		// checks.
		model.setData(3, "drei", null);
		model.setData(9, "nine", "IX");
		assertEquals("drei", model.getValueAt(2, 0));
		assertEquals("III", model.getValueAt(2, 1));
		for(int row = 0; row < model.getRowCount(); row++) {
			assertNotEquals("nine", model.getValueAt(row, 0));
		}
	}

	@Test
	public void objectsStayAlignedWithRows() {
		ObjectTableModel<Integer> model = numbers();
		// Removing object 2 and then row 0 (object 1) leaves objects 3 and 4 at rows 0 and 1.
		model.removeRowByValue(2);
		model.removeRow(0);
		assertEquals(2, model.getRowCount());
		assertEquals(Integer.valueOf(3), model.getValue(0));
		assertEquals("three", model.getValueAt(0, 0));
		assertEquals(Integer.valueOf(4), model.getValue(1));
		assertEquals("four", model.getValueAt(1, 0));
		// Growing to 3 rows adds a row whose object and cells are null; shrinking to 1 drops
		// object 4 and that row, so object 5 lands at row 1.
		model.setRowCount(3);
		assertNull(model.getValue(2));
		assertNull(model.getValueAt(2, 0));
		model.setRowCount(1);
		model.addRow(5, "five", "V");
		assertEquals(Integer.valueOf(5), model.getValue(1));
		assertNull(model.getValueAt(2, 0));
	}
}
