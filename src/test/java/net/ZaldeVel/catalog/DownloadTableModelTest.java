package net.ZaldeVel.catalog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DownloadTableModelTest
{
    @Test
    public void keepsWhatIsSetInItsCells()
    {
        DownloadTableModel model = new DownloadTableModel();
        assertEquals(6, model.getColumnCount());
        model.addRow(true);
        model.setValueAt(Boolean.TRUE, 0, 0);
        model.setValueAt("helicopter/Logo600", 0, 1);
        assertEquals(Boolean.TRUE, model.getValueAt(0, 0));
        assertEquals("helicopter/Logo600", model.getValueAt(0, 1));
    }
}
