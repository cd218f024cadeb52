/*
 * Modal dialog that lists the language names Translations reports, with the first one selected.
 * OK, also the default button for Enter, calls choose, which applies the selected index to
 * Translations, stores the resulting language and country in ApplicationSettings and disposes the
 * dialog. Closing the window disposes it without storing anything.
 */
package net.ZaldeVel.startup;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.settings.ApplicationSettings;

/**
 * Modal dialog of the first start, when no language is stored yet: lists the languages of
 * Translations. OK sets the chosen one and stores its language and country.
 */
public final class LanguagePrompt extends JDialog {

    private final JList list;

    public LanguagePrompt() {
        super((java.awt.Frame) null, "Language", true);
        // List positions match Translations' language indices, so the selected index maps straight
        // back through setLanguageIndex.
        String[] names = new String[Translations.getInstance().getLanguageCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = Translations.getInstance().getLanguageName(i);
        }
        list = new JList(names);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setSelectedIndex(0);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                choose();
            }
        });
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(ok, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    private void choose() {
        // The index is -1 when nothing is selected; then nothing is stored, but the dialog still
        // closes.
        int index = list.getSelectedIndex();
        if (index >= 0) {
            Translations.getInstance().setLanguageIndex(index);
            // Language and country are read back after setLanguageIndex, so this call must follow
            // it.
            ApplicationSettings.getInstance().setLanguageAndCountry(Translations.getInstance().getLanguage(),
                    Translations.getInstance().getCountry());
        }
        dispose();
    }
}
