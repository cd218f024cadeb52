/*
 * Shows a modal Swing dialog that displays a document loaded from a URL string, read-only, in a
 * fixed 1000 by 700 scroll area with an OK button that disposes it. The constructor builds every
 * component and then packs. If the document cannot be loaded, a line is logged to the console log
 * and an empty editor is shown instead. The dialog is its own action listener and handles only
 * events whose source is the OK button.
 */
package net.ZaldeVel.c;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.ZaldeVel.nifty.ConsoleLog;

public final class TextDialog extends JDialog implements ActionListener, WindowListener
{


 private JButton okButton;
 private JEditorPane editorPane;
 private JScrollPane scrollPane;

 private Component anchor=null;



/**
 * fname goes to JEditorPane as a URL string, so it needs a scheme such as file: or http:; a bare
 * path throws MalformedURLException, an IOException, and takes the empty-editor branch.
 */
public TextDialog(Frame parent,String title,String fname)
{
 super((Frame)null);
 setTitle(title);
 setAlwaysOnTop(false);
 // Because the dialog is modal, setVisible(true) blocks the caller until OK or the close box
 // disposes the dialog.
 setModal(true);
 setDefaultCloseOperation(DISPOSE_ON_CLOSE);

 getContentPane().setLayout(new BorderLayout());

 JPanel innerpanel=new JPanel();
 innerpanel.setLayout(new GridLayout(1,1));

 try
 {
  // Loads the document at construction time and picks the editor kit from its content type, so
  // HTML renders as formatted text.
  editorPane = new JEditorPane(fname);
 }
 catch(IOException e)
 {
  ConsoleLog.getInstance().addLine("Can't find source for training text: "+fname);
  // The fallback editor is empty, so the dialog still opens with a blank page instead of failing.
  editorPane = new JEditorPane();
 }
 editorPane.setEditable(false);

 scrollPane=new JScrollPane();
 scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
 // Equal minimum, preferred and maximum sizes pin the viewport at 1000x700, and pack() then sizes
 // the dialog around that area plus the button row.
 scrollPane.setMinimumSize(new Dimension(1000,700));
 scrollPane.setPreferredSize(new Dimension(1000,700));
 scrollPane.setMaximumSize(new Dimension(1000,700));

 scrollPane.getViewport().add(editorPane);
 innerpanel.add(scrollPane);
 getContentPane().add(innerpanel,BorderLayout.CENTER);

 JPanel buttonPanel=new JPanel();
 ((FlowLayout)buttonPanel.getLayout()).setAlignment(FlowLayout.RIGHT);
 okButton=new JButton("OK");
 okButton.addActionListener(this);
 okButton.setMinimumSize(new Dimension(140,23));
 okButton.setPreferredSize(new Dimension(140,23));
 buttonPanel.add(okButton);
 getContentPane().add(buttonPanel,BorderLayout.SOUTH);

 // Makes Enter in the dialog press OK and close it.
 getRootPane().setDefaultButton(okButton);


 if(anchor!=null)
 {
  Point cpos=    anchor.getLocation();
  Dimension csize= anchor.getPreferredSize();
  setLocationRelativeTo(anchor);
  setLocation( (cpos.x+(csize.width/2)-(getPreferredSize().width/2)),  (cpos.y+(csize.height/2)-(getPreferredSize().height/2))  );
 }


 // pack() must run after every component is added, because it sizes the window from their
 // preferred sizes.
 pack();

}




public final void actionPerformed(ActionEvent evt)
{
 Object src=evt.getSource();

 if(src==okButton)
 {
  // Disposing the window also ends the modal wait in the code that showed it.
  dispose();
 }
}

public final void  windowOpened(WindowEvent e)
{

}




  public final void  windowClosing(WindowEvent  e)
  {

  }

 public final void  windowClosed(WindowEvent  e)
 {

 }

 public final void windowIconified(WindowEvent e)
  {

 }

   public final void   windowDeiconified(WindowEvent e)
   {

   }


 public final void   windowActivated(WindowEvent e)
  {

  }


 public final void    windowDeactivated(WindowEvent e)
 {

 }



}
