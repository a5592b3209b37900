/*
 * Builds a window with two tables side by side, both filled and edited on the event dispatch
 * thread. The left table's rows are keyed by integer ids and the right table's rows are tied to
 * Color objects. Selecting a row prints the id or the Color behind it.
 */
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import gui.util.tablemodel.IdTableModel;
import gui.util.tablemodel.ObjectTableModel;

/**
 * Shows an IdTableModel and an ObjectTableModel side by side, and prints the id or the object
 * behind the row selected in either table.
 */
public class TableModelExample {

	/**
	 * Opens the window.
	 * @param args - not used.
	 */
	public static void main(String[] args) {
		// Swing components are built inside invokeLater so that all of this runs on the event
		// dispatch thread.
		SwingUtilities.invokeLater(() -> {
			IdTableModel people = new IdTableModel("Name", "Age");
			people.addRow(1, "Ann", 30);
			people.addRow(2, "Bob", 41);
			people.addRow(3, "Cy", 25);
			// Row id 2 is found by its id, not its row index, and its Age becomes 42; the test
			// suite shows that a null Name leaves "Bob" in place.
			people.setData(2, null, 42);
			people.removeRowById(3);
			JTable peopleTable = new JTable(people);
			peopleTable.getSelectionModel().addListSelectionListener(e -> {
				// Adjusting events fire while a selection is still being dragged, and -1 means
				// nothing is selected, so only a settled real selection prints.
				if(!e.getValueIsAdjusting() && peopleTable.getSelectedRow() > -1) {
					System.out.println("id " + people.getId(peopleTable.getSelectedRow()));
				}
			});

			ObjectTableModel<Color> colours = new ObjectTableModel<Color>("Colour", "Hex");
			colours.addRow(Color.RED, "red", "#FF0000");
			colours.addRow(Color.GREEN, "green", "#00FF00");
			colours.addRow(Color.BLUE, "blue", "#0000FF");
			// The row is looked up by the Color object itself rather than by its row index.
			colours.setData(Color.GREEN, "lime");
			colours.removeRowByValue(Color.BLUE);
			JTable colourTable = new JTable(colours);
			colourTable.getSelectionModel().addListSelectionListener(e -> {
				if(!e.getValueIsAdjusting() && colourTable.getSelectedRow() > -1) {
					System.out.println(colours.getValue(colourTable.getSelectedRow()));
				}
			});

			JFrame frame = new JFrame("Table models");
			// GridLayout(1, 2) gives each scroll pane an equal half of one row.
			frame.setLayout(new GridLayout(1, 2));
			frame.add(new JScrollPane(peopleTable));
			frame.add(new JScrollPane(colourTable));
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		});
	}
}
