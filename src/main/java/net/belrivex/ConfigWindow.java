/*
 * Builds and drives a Swing window for editing block profiles: picking a profile, checking which
 * block names it shows, searching names, creating and deleting profiles, and setting the options
 * and coordinates stored in XRayConfig. The constructor gathers the block names of every profile,
 * keeps only those the mod can localize, and queues the widget construction on the Swing event
 * thread, so the widget fields stay null until that task runs. show, enqueueName and refresh only
 * queue Runnables on the event thread, and those Runnables touch the frame and table. New names
 * wait in a concurrent queue and move into blockNames, the list the table rows map to, only while
 * the window is visible.
 */
package net.belrivex;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableRowSorter;

/**
 * The main GUI for configuring the mod.
 */
@SuppressWarnings("serial")
public final class ConfigWindow
{
    /**
     * The actual window.
     */
    private JFrame frame;
    
    /**
     * The combo box used to select a profile.
     */
    private JComboBox<BlockProfile> profileSelector;
    
    /**
     * The table listing all the block names.
     */
    private JTable table;
    
    /**
     * The text field used to search through block names.
     */
    private JTextField searchField;
    
    /**
     * The text area in which custom coordinates are specified.
     */
    private JTextArea coordinatesArea;
    
    /**
     * The scroll pane containing the table.
     */
    private JScrollPane scrollPane;

    /**
     * The model of the table.
     */
    private BlockTableModel tableModel;
    
    /**
     * Used to display the names in the correct order.
     */
    private TableRowSorter<BlockTableModel> sorter;
    
    /**
     * The list of block names in the table.
     */
    List<String> blockNames;

    /**
     * Names that are queued to be added to the table, as more and more blocks
     * are loaded into the game.
     */
    private Queue<String> pendingNames = new ConcurrentLinkedQueue<>();
    
    /**
     * The list of block names we've seen before.
     */
    private Set<String> knownNames = new HashSet<>();
    
    /**
     * The text that the user searched for.
     */
    private String searchText = "";

    /**
     * An action that resets all the selected blocks to their default settings.
     */
    @SuppressWarnings("serial")
    final class ResetDefaultsAction extends AbstractAction
    {
        /**
         * Instantiates a new action to reset blocks to their defaults.
         */
        public ResetDefaultsAction()
        {
            super("Reset selected blocks to defaults");
        }
        
        /**
         * Sets the blocks to their default visibility.
         */
        public final void actionPerformed(ActionEvent e)
        {
            // The profile is read from the combo box each time the menu item is chosen, so the
            // reset applies to whichever profile is selected then; with no selection nothing
            // changes.
            Object obj = profileSelector.getSelectedItem();
            if (obj == null)
                return;
            
            BlockProfile profile = (BlockProfile)obj;
            
            // getSelectedRows gives view indexes after sorting and filtering, so each is converted
            // to a model index to find the name in blockNames, while setValueAt takes the view
            // index again; e.g. if view row 0 shows model row 5, the name is blockNames.get(5) and
            // the write goes to view row 0, which is the same row.
            for (int index : table.getSelectedRows())
            {
                int modelIndex = table.convertRowIndexToModel(index);
                String blockName = blockNames.get(modelIndex);
                boolean checked = profile.getDefaultVisibility(blockName);
                // Writing through the table lets JTable convert the view index and pass the new
                // value for column 0 on to the model.
                table.setValueAt(checked, index, 0);
            }
        }
    }

    /**
     * Instantiates a new configuration GUI.
     */
    ConfigWindow(final XRayMod mod)
    {
        blockNames = new ArrayList<>();

        Collection<BlockProfile> profiles = XRayConfig.getInstance().getProfiles();

        // Collecting into a set means a name listed in several profiles appears only once in the
        // table.
        for (BlockProfile profile : profiles)
            knownNames.addAll(profile.getBlockNames());

        // The list order follows the hash set and doesn't matter for display, since the sorter
        // orders the rows.
        blockNames.addAll(knownNames);
        
        Set<String> unmatched = new HashSet<>();

        // Names the mod can't localize are left out of the table but stay in knownNames, so
        // drainTask will skip them later as already seen.
        for (String blockName : blockNames)
            if (mod.getLocalized(blockName) == null)
                unmatched.add(blockName);
        
        blockNames.removeAll(unmatched);

        // Widgets are built on the event thread; because this task is queued before any show,
        // enqueueName or refresh task, those later tasks find frame and tableModel already set.
        SwingUtilities.invokeLater(new Runnable()
        {
            public final void run()
            {
                frame = new JFrame("XRay v" + XRayBase.version);

                tableModel = new BlockTableModel(ConfigWindow.this, mod);

                table = new JTable(tableModel);
                table.setRowMargin(2);
                table.setTableHeader(null);
                table.setShowGrid(false);
                table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

                // The width of the checkbox column is taken from the renderer drawn for a true
                // value plus 6 pixels; equal minimum and maximum widths fix it, so only the name
                // column resizes with the window.
                Component checkBoxRenderer = table.getCellRenderer(0, 0).getTableCellRendererComponent(table, true, false, false, 0, 0);
                int checkBoxWidth = (int) checkBoxRenderer.getPreferredSize().getWidth() + 6;
                table.getColumnModel().getColumn(0).setMinWidth(checkBoxWidth);
                table.getColumnModel().getColumn(0).setMaxWidth(checkBoxWidth);
                table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

                sorter = new TableRowSorter<>(tableModel);
                // Rows are sorted ascending by column 1, the name column.
                sorter.setSortKeys(Collections.singletonList(new RowSorter.SortKey(1, SortOrder.ASCENDING)));
                sorter.setRowFilter(new RowFilter<BlockTableModel, Integer>()
                {
                    @Override
                    public final boolean include(Entry<? extends BlockTableModel, ? extends Integer> entry)
                    {
                        // A row is kept when the search text is empty or when its column-1 text
                        // contains the search text, ignoring case; e.g. searching "ORE" keeps a
                        // row reading "Iron Ore".
                        if (!searchText.isEmpty() && !entry.getValue(1).toString().toLowerCase().contains(searchText.toLowerCase()))
                            return false;

                        return true;
                    }
                });
                // sort() also re-runs the filter, so rows are filtered from the start even though
                // the search text is still empty.
                sorter.sort();

                table.setRowSorter(sorter);

                scrollPane = new JScrollPane(table);

                JPopupMenu tablePopup = new JPopupMenu();
                tablePopup.add(new JMenuItem(new ResetDefaultsAction()));

                table.setComponentPopupMenu(tablePopup);

                profileSelector = new JComboBox<BlockProfile>(XRayConfig.getInstance().getProfiles().toArray(new BlockProfile[0]));
                // Changing the profile makes the table re-read every cell, so the checkboxes
                // follow the newly selected profile.
                profileSelector.addActionListener(new ActionListener()
                {
                    public final void actionPerformed(ActionEvent e)
                    {
                        tableModel.fireTableDataChanged();
                    }
                });

                // Both checkboxes start from the stored config values; their listeners are added
                // afterwards, so setting the initial state writes nothing back.
                final JCheckBox enableXRayCheckBox = new JCheckBox("Enable XRay", XRayConfig.getInstance().isXrayEnabled());
                final JCheckBox coordsCheckBox = new JCheckBox("Enable Coordinates", XRayConfig.getInstance().isCoordsEnabled());

                enableXRayCheckBox.addItemListener(new ItemListener()
                {
                    public final void itemStateChanged(ItemEvent e)
                    {
                        XRayConfig.getInstance().setXrayEnabled(e.getStateChange() == ItemEvent.SELECTED);
                    }
                });

                coordsCheckBox.addItemListener(new ItemListener()
                {
                    public final void itemStateChanged(ItemEvent e)
                    {
                        XRayConfig.getInstance().setCoordsEnabled(e.getStateChange() == ItemEvent.SELECTED);
                    }
                });

                searchField = new JTextField();
                // Insertions and removals each copy the whole field text into searchText and
                // re-sort to apply the filter; changedUpdate reports only attribute changes, which
                // don't alter the text.
                searchField.getDocument().addDocumentListener(new DocumentListener()
                {
                    @Override
                    public final void insertUpdate(DocumentEvent e)
                    {
                        searchText = searchField.getText();
                        sorter.sort();
                    }

                    @Override
                    public final void removeUpdate(DocumentEvent e)
                    {
                        searchText = searchField.getText();
                        sorter.sort();
                    }

                    @Override
                    public final void changedUpdate(DocumentEvent e) { }
                });

                JButton createProfileButton = new JButton("+");
                JButton deleteProfileButton = new JButton("-");

                JLabel profileLabel = new JLabel("Profile:");
                JLabel searchLabel = new JLabel("Search:");

                JLabel whyMissingLabel = new JLabel("<html><u>Missing blocks?</u></html>");
                whyMissingLabel.setToolTipText("http://blockviewer.example/configuration.html#missingblocks");
                whyMissingLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                // Clicking the label opens a help page in the default browser; if that fails a
                // message dialog is shown instead.
                whyMissingLabel.addMouseListener(new MouseAdapter()
                {
                    @Override
                    public final void mouseClicked(MouseEvent e)
                    {
                        try
                        {
                            URI uri = new URI("http://blockviewer.example/configuration.html#missingblocks");
                            // Desktop.browse throws when browsing isn't supported or no browser
                            // can be launched, which the broad catch below handles.
                            Desktop.getDesktop().browse(uri);
                        }

                        catch (Exception exception)
                        {
                            JOptionPane.showMessageDialog(frame, "There was an exception trying to open the webpage http://blockviewer.example/configuration.html");
                        }
                    }
                });

                JLabel chkSlctdLabel = new JLabel("<html><u>Check selected</u></html>");
                chkSlctdLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                chkSlctdLabel.addMouseListener(new MouseAdapter()
                {
                    @Override
                    public final void mouseClicked(MouseEvent e)
                    {
                        // The selected view indexes go straight to setValueAt, which itself works
                        // in view coordinates.
                        for (int row : table.getSelectedRows())
                            table.setValueAt(true, row, 0);
                    }
                });

                JLabel unchkSlctdLabel = new JLabel("<html><u>Uncheck selected</u></html>");
                unchkSlctdLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                unchkSlctdLabel.addMouseListener(new MouseAdapter()
                {
                    @Override
                    public final void mouseClicked(MouseEvent e)
                    {
                        for (int row : table.getSelectedRows())
                            table.setValueAt(false, row, 0);
                    }
                });

                JLabel mcxLabel = new JLabel("<html><u>blockviewer.example</u></html>");
                mcxLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                mcxLabel.setHorizontalAlignment(SwingConstants.CENTER);
                mcxLabel.addMouseListener(new MouseAdapter()
                {
                    @Override
                    public final void mouseClicked(MouseEvent e)
                    {
                        try
                        {
                            URI uri = new URI("http://blockviewer.example");
                            Desktop.getDesktop().browse(uri);
                        }

                        catch (Exception exception)
                        {
                            // A failure here is only printed to the error stream, unlike the help
                            // label, which shows a dialog.
                            exception.printStackTrace();
                        }
                    }
                });

                JPopupMenu panelPopupMenu = new JPopupMenu();
                // This option sits in a popup menu on the options panel, reached by right-clicking
                // that panel rather than through a visible control.
                JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem("Start flying on fly keypress", XRayConfig.getInstance().isUseAlternativeFly());
                menuItem.addItemListener(new ItemListener()
                {
                    public final void itemStateChanged(ItemEvent e)
                    {
                        XRayConfig.getInstance().setUseAlternativeFly(e.getStateChange() == ItemEvent.SELECTED);
                    }
                });

                panelPopupMenu.add(menuItem);

                JPanel checkBoxPanel = new JPanel();
                checkBoxPanel.setBorder(BorderFactory.createTitledBorder("Options"));
                checkBoxPanel.add(enableXRayCheckBox);
                checkBoxPanel.add(coordsCheckBox);
                checkBoxPanel.setComponentPopupMenu(panelPopupMenu);

                JPanel toolPanel = new JPanel();
                toolPanel.add(whyMissingLabel);
                toolPanel.add(Box.createHorizontalGlue());
                toolPanel.add(chkSlctdLabel);
                toolPanel.add(Box.createHorizontalGlue());
                toolPanel.add(unchkSlctdLabel);

                coordinatesArea = new JTextArea(XRayConfig.getInstance().getCoordinates());
                coordinatesArea.setBorder(BorderFactory.createTitledBorder("Coordinates"));
                // Every insertion or removal stores the full text in the config at once, so there
                // is no separate save step for coordinates.
                coordinatesArea.getDocument().addDocumentListener(new DocumentListener()
                {
                    @Override
                    public final void insertUpdate(DocumentEvent e)
                    {
                        XRayConfig.getInstance().setCoordinates(coordinatesArea.getText());
                    }

                    @Override
                    public final void removeUpdate(DocumentEvent e)
                    {
                        XRayConfig.getInstance().setCoordinates(coordinatesArea.getText());
                    }

                    @Override
                    public final void changedUpdate(DocumentEvent arg0) { }
                });

                JPanel panel = new JPanel();
                GroupLayout layout = new GroupLayout(panel);
                layout.setAutoCreateGaps(true);
                layout.setAutoCreateContainerGaps(true);
                // Horizontally the two labels form one column beside the profile row and the
                // search field, and every component below spans the full width.
                layout.setHorizontalGroup(layout.createParallelGroup()
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                            .addComponent(profileLabel)
                            .addComponent(searchLabel))
                        .addGroup(layout.createParallelGroup()
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(profileSelector)
                                .addComponent(createProfileButton)
                                .addComponent(deleteProfileButton))
                            .addComponent(searchField)))
                                .addComponent(scrollPane)
                                .addComponent(toolPanel)
                                .addComponent(checkBoxPanel)
                                .addComponent(coordinatesArea)
                                .addComponent(mcxLabel));
                // Vertically the tool panel, options panel and coordinates area are held at their
                // preferred height, which leaves any extra height to the table's scroll pane.
                layout.setVerticalGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.CENTER, false)
                        .addComponent(profileLabel)
                        .addComponent(profileSelector)
                        .addComponent(createProfileButton)
                        .addComponent(deleteProfileButton))
                    .addGroup(layout.createParallelGroup(Alignment.CENTER, false)
                        .addComponent(searchLabel)
                        .addComponent(searchField))
                    .addComponent(scrollPane)
                    .addComponent(toolPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(checkBoxPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(coordinatesArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mcxLabel));

                panel.setLayout(layout);

                createProfileButton.addActionListener(new ActionListener()
                {
                    @Override
                    public final void actionPerformed(ActionEvent e)
                    {
                        JCheckBox defaultNegativeProfileCheckBox = new JCheckBox("Exclude all blocks by default");
                        // Passing an array as the message shows the prompt above the checkbox; the
                        // dialog returns null when it is cancelled.
                        String input = JOptionPane.showInputDialog(frame, new Object[] { "Enter the name of the new profile", defaultNegativeProfileCheckBox }, "New Profile", JOptionPane.QUESTION_MESSAGE);

                        if(input != null)
                        {
                            // A name already used by a profile is refused and nothing is added.
                            if (XRayConfig.getInstance().getProfileNames().contains(input))
                            {
                                JOptionPane.showMessageDialog(frame, "A profile with that name already exists!");
                                return;
                            }

                            // The second argument is the inverse of the checkbox, so ticking
                            // "Exclude all blocks by default" passes false.
                            BlockProfile newProfile = XRayConfig.getInstance().addProfile(input, !defaultNegativeProfileCheckBox.isSelected());

                            profileSelector.addItem(newProfile);
                            // Selecting the new profile fires the combo box listener, which
                            // redraws the table for it.
                            profileSelector.setSelectedItem(newProfile);

                            JOptionPane.showMessageDialog(frame, "Profile created successfully! Make sure you assign a keybinding to it in-game.");
                        }
                    }
                });

                deleteProfileButton.addActionListener(new ActionListener()
                {
                    @Override
                    public final void actionPerformed(ActionEvent e)
                    {
                        // The selection is null when the combo box is empty, and then nothing is
                        // deleted.
                        BlockProfile deleteProfile = (BlockProfile)profileSelector.getSelectedItem();

                        if(deleteProfile == null)
                            return;

                        if (JOptionPane.showConfirmDialog(frame, "Are you sure you want to delete profile " +
                                deleteProfile + "?", "Delete Profile", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                        {
                            // The profile is removed from the combo box first, which changes the
                            // selection and redraws the table while the profile still has its
                            // name, then from the config.
                            profileSelector.removeItem(deleteProfile);
                            XRayConfig.getInstance().removeProfile(deleteProfile);
                        }
                    }
                });

                frame.setContentPane(panel);
                // pack sizes the window to its preferred layout but not below the 380 by 520
                // minimum, and a null reference component centres it on the screen.
                frame.setMinimumSize(new Dimension(380, 520));
                frame.pack();
                frame.setLocationRelativeTo(null);
            }
        });
    }

    /**
     * Shows the window, then picks up queued names and refreshes the table.
     */
    private Runnable showTask = new Runnable()
    {
        @Override
        public final void run()
        {
            // Names queued while the window was hidden were left in the queue by drainTask, so
            // they are moved into the table here before the refresh.
            frame.setVisible(true);
            frame.toFront();
            drainTask.run();
            refreshTask.run();
        }
    };

    /**
     * Redraws the table contents while the window is visible.
     */
    private Runnable refreshTask = new Runnable()
    {
        @Override
        public final void run()
        {
            // Nothing is redrawn while the window is hidden; showTask refreshes once it is opened.
            if (frame.isVisible())
                tableModel.fireTableDataChanged();
        }
    };

    /**
     * Moves newly seen, localizable names from the queue into the table.
     */
    private Runnable drainTask = new Runnable()
    {
        public final void run()
        {
            // While the window is hidden, names stay queued until the next show.
            if (frame.isVisible())
            {
                // New names are appended, so the inserted rows run from the old size to the new
                // size minus one; e.g. 120 names plus two new ones fire rows 120 to 121.
                int start = blockNames.size();

                String name;
                while ((name = pendingNames.poll()) != null)
                {
                    // add returns false for a name already seen, including names dropped at
                    // construction, so each name is checked only once and a name that can't be
                    // localized now is not retried.
                    if (knownNames.add(name))
                    {
                        XRayMod mod = XRayMod.getInstance();
                        if (mod.getLocalized(name) != null)
                            blockNames.add(name);
                    }
                }

                int newEnd = blockNames.size();
                if (newEnd != start)
                    tableModel.fireTableRowsInserted(start, newEnd - 1);
            }
        }
    };

    /**
     * @return The selected profile.
     */
    protected final BlockProfile getSelectedProfile()
    {
        // Returns null when the combo box has no selection.
        return (BlockProfile)profileSelector.getSelectedItem();
    }

    /**
     * Opens the configuration GUI.
     */
    public final void show()
    {
        // The window is shown on the event thread, after the construction task queued by the
        // constructor.
        SwingUtilities.invokeLater(showTask);
    }
    
    /**
     * Adds a new block name to the list of known block names.
     * @param name The new block name.
     */
    public final void enqueueName(String name)
    {
        // The queue is concurrent, so names can be added from outside the event thread; each call
        // schedules a drain, and a drain that finds the queue already empty adds no rows.
        pendingNames.add(name);
        SwingUtilities.invokeLater(drainTask);
    }
    
    /**
     * Refreshes the text of the block names in the table.
     */
    public final void refresh()
    {
        SwingUtilities.invokeLater(refreshTask);
    }
}
