package net.belrivex;

import javax.swing.table.AbstractTableModel;

/**
 * The model of the block table: one row per name in the window's block names, with the block's
 * visibility in the selected profile and its localized name.
 */
@SuppressWarnings("serial")
final class BlockTableModel extends AbstractTableModel
{
    /**
     * Column 0 is the Boolean visibility checkbox and column 1 the localized name, as
     * getColumnClass declares.
     */
    private final ConfigWindow window;
    private final XRayMod mod;

    BlockTableModel(ConfigWindow window, XRayMod mod)
    {
        this.window = window;
        this.mod = mod;
    }

    @Override
    public final int getRowCount()
    {
        return window.blockNames.size();
    }

    @Override
    public final int getColumnCount()
    {
        return 2;
    }

    @Override
    public final Class<?> getColumnClass(int column)
    {
        return column == 0 ? Boolean.class : String.class;
    }

    @Override
    public final boolean isCellEditable(int row, int column)
    {
        // Only the checkbox column can be edited, and only while a profile is selected.
        return column == 0 && window.getSelectedProfile() != null;
    }

    @Override
    public final Object getValueAt(int row, int column)
    {
        String name = window.blockNames.get(row);
        if (column == 1)
            return mod.getLocalized(name);

        BlockProfile profile = window.getSelectedProfile();
        // With no profile selected, every row reads as unchecked.
        return profile != null && profile.isBlockVisible(name);
    }

    @Override
    public final void setValueAt(Object value, int row, int column)
    {
        // With no profile selected there is nothing to change.
        BlockProfile profile = window.getSelectedProfile();
        if (profile != null)
        {
            // value must be a Boolean or the cast throws. Only the edited cell is refreshed.
            profile.setVisibility(window.blockNames.get(row), (Boolean)value);
            fireTableCellUpdated(row, column);
        }
    }
}
