/*
 * Shows a frame whose table compares an online catalog of downloadable items with the locally
 * installed ones, next to a log pane, and starts the download when OK is pressed. When the window
 * opens it starts an UpdateStarter. loadList resets the row counter and lets ModelList.loadDetails
 * call onEntry once per online entry. It then appends the local items that no online entry
 * matched. onEntry and loadList share the row counter and the selected flags on localItems. OK is
 * enabled once the table is filled and disabled again when a DownloadThread starts.
 */
package net.ZaldeVel.catalog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import net.ZaldeVel.engine.Simulator;

public final class DownloadDialog extends JFrame implements ActionListener, WindowListener, EntryListener, LogListener {

  /**
   * Next free table row. onEntry and loadList both write at it and advance it, so it must be reset
   * before loadDetails runs.
   */
  int row;
  /**
   * Maps a table row to its index in localItems. It is filled only for local items that had no
   * online match.
   */
  HashMap rowIndex;
  private JScrollPane logPane;
  JTable table;
  JTextPane log;
  private StyledDocument logDoc;
  JButton okButton;
  private JButton cancelButton;
  private JButton selectAllButton;
  private JButton selectNoneButton;
  JCheckBox overwriteAll;
  /**
   * Local ListItem objects. onEntry marks each one found online as selected, and loadList uses
   * that flag to skip it.
   */
  private Vector localItems;
  private ModelList modelList;
  Simulator simulator;
  
  /**
   * One visibility flag per kind, indexed 0 to 4; this dialog only ever writes index 0.
   */
  private static boolean[] visibleFlags = new boolean[5];
  
  public static boolean isVisible(int kind) {
    return visibleFlags[kind];
  }

  @Override
  public final void actionPerformed(ActionEvent ev) {
    // Ticking the checkbox shows the log pane at 500 by 300 and unticking hides it; pack then
    // resizes the frame to the new preferred sizes.
    if (ev.getSource() == overwriteAll) {
      if (overwriteAll.isSelected()) {
        logPane.setVisible(true);
        logPane.setMinimumSize(new Dimension(500, 300));
        logPane.setPreferredSize(new Dimension(500, 300));
        logPane.setMaximumSize(new Dimension(500, 300));
        pack();
      } else {
        logPane.setVisible(false);
        logPane.setMinimumSize(new Dimension(500, 500));
        logPane.setPreferredSize(new Dimension(500, 500));
        logPane.setMaximumSize(new Dimension(500, 500));
        pack();
      }
    }
    
    // Cancel clears the shared flag and item 0 in the simulator before disposing, the same state
    // setVisible(false) records.
    if (ev.getSource() == cancelButton) {
      visibleFlags[0] = false;
      simulator.setItemEnabled(0, false);
      dispose();
      return;
    }
    
    if (ev.getSource() == selectAllButton) {
      return;
    }
    
    if (ev.getSource() == selectNoneButton) {
      return;
    }
    
    // OK is disabled first, so further clicks cannot start another DownloadThread. The dialog is
    // passed as both constructor arguments.
    if (ev.getSource() == okButton) {
      DownloadThread downloadThread = null;
      okButton.setEnabled(false);

      downloadThread = new DownloadThread(this, this);

      downloadThread.start();
    }
  }

  /**
   * Keeps visibleFlags[0] and the simulator's item 0 in step with the frame's visibility on every
   * show or hide.
   */
  @Override
  public final void setVisible(boolean visible) {
    visibleFlags[0] = visible;
    simulator.setItemEnabled(0, visible);
    super.setVisible(visible);
  }
  
  @Override
  public final void windowActivated(WindowEvent evt) {}

  @Override
  public final void windowClosed(WindowEvent evt) {}

  @Override
  public final void windowClosing(WindowEvent evt) {}
  
  @Override
  public final void windowDeactivated(WindowEvent evt) {}
  
  @Override
  public final void windowDeiconified(WindowEvent evt) {}
  
  @Override
  public final void windowIconified(WindowEvent evt) {}
  
  /**
   * Opening the window calls start on a new UpdateStarter that is given this dialog.
   */
  @Override
  public final void windowOpened(WindowEvent evt) {
    UpdateStarter updateStarter = new UpdateStarter(this);
    updateStarter.start();
  }

  /**
   * Called once per online entry. It adds a row with the path in column 1, the online version in
   * column 2 and, if the item is installed, the local version in column 3. Column 0 is ticked for
   * new or newer entries. The local variable row shadows the field and takes its value before the
   * field is advanced at the end.
   */
  @Override
  public final void onEntry(ModelInfo entry) {
    int row;
    DownloadTableModel model = (DownloadTableModel)table.getModel();
    ListItem item;
    model.addRow(true);
    row = this.row;
    table.setValueAt(entry.path, row, 1);
    table.setValueAt((entry.major + "-" + entry.minor + "-" + entry.patch), row, 2);
    int index = findIndex(entry.path);
    if (index == -1) {
      // new entry
      table.setValueAt(true, row, 0);   // download it automatically
    } else {
      item = (ListItem)localItems.get(index);
      item.setSelected(true);
      String version = item.getMajor() + "-" + item.getMinor() + "-" + item.getPatch();
      // For SceneType items, three flags add markers. For example, 1-2-3 with flags true, false,
      // true gives "1-2-3 (L   HD)", and an unset flag leaves spaces so the text keeps its width.
      if (item instanceof SceneType) {
        version += " (";
        if (((SceneType)item).flags[0]) version += "L ";
        else version += "  ";
        if (((SceneType)item).flags[1]) version += "M ";
        else version += "  ";
        if (((SceneType)item).flags[2]) version += "HD)";
        else version += " )";
      }
      table.setValueAt(version, row, 3);
      // Ticks the row when the local version is older, comparing major, then minor, then patch.
      // Local 2011-1-1 against online 2011-2-0 is ticked; local 2012-0-0 against online 2011-5-0
      // is not.
      if ((item.getMajor() < entry.major) || ((item.getMajor() <= entry.major) && (item.getMinor() < entry.minor)) || 
        ((item.getMajor() <= entry.major) && (item.getMinor() <= entry.minor) && (item.getPatch() < entry.patch))) {
        table.setValueAt(true, row, 0);   // update it automatically
      }
    }
    this.row++;
  }
  
  /**
   * Splits the path at its last slash, so "planes/Cub" gives category "planes" and name "Cub"; a
   * path with no slash uses category "helicopter". Returns the first local item whose name and
   * category both match ignoring case, or -1.
   */
  private int findIndex(String entry) {
    int lastSlashPos = entry.lastIndexOf('/');
    String entryName = entry.substring(lastSlashPos+1);
    String catName = null;
    if (lastSlashPos >= 0) {
      catName = entry.substring(0, lastSlashPos);
    } else {
      catName = "helicopter";
    }

    for (int i = 0; i < localItems.size(); i++) {
      if (((ListItem)localItems.get(i)).getName().equalsIgnoreCase(entryName)) {
        if (catName == null) {
          return i;
        } else {
          if (((ListItem)localItems.get(i)).getCategory().equalsIgnoreCase(catName)) {
            return i;
          }
        }
      }
    }
    return -1;
  }
  
  /**
   * Appends the text plus a newline at the document's end in the "regular" or "redText" style,
   * then moves the caret to the end so the newest line shows. A BadLocationException drops the
   * line silently.
   */
  @Override
  public final void log(String Text, boolean red) {
    logDoc = log.getStyledDocument();
    try {
      if (!red) {
        logDoc.insertString(logDoc.getLength(), Text + "\n", logDoc.getStyle("regular"));
      } else {
        logDoc.insertString(logDoc.getLength(), Text + "\n", logDoc.getStyle("redText"));
      }
    } catch (BadLocationException ex) { }
    log.setCaretPosition(logDoc.getLength());
        
  }
  
  // Fills the table with the online entries, then adds the local entries the online list did not match
  final void loadList() {
    // Must start at zero because onEntry, called from loadDetails, writes rows from it.
    row = 0;
    modelList.loadDetails(this);
    rowIndex = new HashMap();
    for (int i = 0; i < localItems.size(); i++) {
      // Unselected local items had no online match. They are added unticked with only the local
      // version in column 3, and rowIndex records which item each such row came from.
      if (!((ListItem)localItems.get(i)).isSelected()) {
        ((DownloadTableModel)table.getModel()).addRow(false);
        table.setValueAt(((ListItem)localItems.get(i)).getFullPath(), row, 1);
        table.setValueAt(((ListItem)localItems.get(i)).getMajor() + "-" + ((ListItem)localItems.get(i)).getMinor() + "-"
            + ((ListItem)localItems.get(i)).getPatch(), row, 3);
        table.setValueAt(false, row, 0);
        rowIndex.put(row, i);
        row++;
      }
    }
    okButton.setEnabled(true);
  }
}
