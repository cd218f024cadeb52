/*
 * Lazily created singleton that keeps the last 50 chat lines in a ring buffer and renders them,
 * oldest first, into a chat window. init must run before addMessage or refresh because it
 * allocates the buffer. The window itself is created only by show, so until then refresh skips
 * drawing, isFocused returns false and the position and size getters return 0. addMessage writes
 * into the ring and calls refresh, which rebuilds the whole history text, scrolls to the bottom
 * and reopens the window when the chat checkbox is ticked.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.elements.render.TextRenderer;

import net.ZaldeVel.engine.Simulator;

public final class ChatController
{
    private static ChatController _inst = null;

    private ChatWindow chatPanel = null;

    /**
     * reference to Nifty
     */
    private Simulator nifty;

	/**
	 * Ring of 50 slots that init fills with fresh ChatLine objects; currentIndex points at the
	 * most recently written slot.
	 */
	ChatLine[] messages;
	
	int currentIndex = 0;

    private String title;

    private ChatController()
    {
    }

    public static ChatController getInstance()
    {
        if (null == _inst)
        {
            _inst = new ChatController();
        }

        return _inst;
    }

    public final void init(final Simulator nifty, final String title)
    {
        /**
         * remember a reference to Nifty
         */
        this.nifty = nifty;
        this.title = title;
        
        messages = new ChatLine[50];
        for (int ndx = 0; ndx < messages.length; ndx++)
        {
            messages[ndx] = new ChatLine();
        }
    }

    /**
     * add a new message to the chat panel
     * @param sender
     * @param text
     */
    public final void addMessage(final String sender, final String text)
	{
		// Messages with an empty sender or empty text are dropped; a null sender or text throws on
		// length().
		if ((0 < text.length()) && (0 < sender.length()))
		{
			// A highlighted slot is overwritten in place instead of advancing. Otherwise the index
			// moves on, wrapping from 49 to 0, so the oldest line is replaced.
			if (messages[currentIndex].highlighted == false)
			{
				currentIndex += 1;
				if (currentIndex >= 50) currentIndex = 0;
			}
			messages[currentIndex].highlighted = false;
			messages[currentIndex].text = text;
			messages[currentIndex].sender = sender;
			refresh();
		}
	} // addMessage

    public final void refresh()
	{
		String chatHistory = "";
		// Walks from the slot after the newest one to the end, then from 0 up to the newest, so
		// the text runs oldest to newest; with currentIndex 2 the order is 3..49, then 0, 1, 2.
		// Slots with empty text are skipped.
		for (int ndx = currentIndex+1; ndx < 50; ndx++)
		{
			if (messages[ndx].text.length() > 0)
			{
				chatHistory += "<" + messages[ndx].sender + "> " + messages[ndx].text + "\n";
			}
		} // for
		
		for (int ndx = 0; ndx <= currentIndex; ndx++)
		{
			if (messages[ndx].text.length() > 0)
			{
				chatHistory += "<" + messages[ndx].sender + "> " + messages[ndx].text + "\n";
			}
		} // for
		
        if (null != chatPanel)
        {
        	if (chatHistory.length() > 0)
        	{
	    		// Drops the trailing newline before setting the text.
	    		chatPanel.chatText.getRenderer(TextRenderer.class).setText(chatHistory.substring(0, chatHistory.length()-1));
	    		chatPanel.chatText.layoutElements();
	        	final int elementHeight = chatPanel.scrollPanel.getNiftyControl(ScrollPanel.class).getHeight();
	    		// A position far past the panel height pins the view to the bottom, so the newest
	    		// line is visible.
	    		chatPanel.scrollPanel.getNiftyControl(ScrollPanel.class).setVerticalPos(elementHeight+10000);
	    		chatPanel.scrollPanel.getNiftyControl(ScrollPanel.class).setFocusable(true);
	        	// The window is reopened only when the chat checkbox is ticked.
	        	if (chatPanel.screen.findNiftyControl("chat_checkbox", CheckBox.class).isChecked() == true)
	        	{
					chatPanel.show();
	        	}
        	}
        }
	} // refresh
    
    /**
     * show the chat panel
     */
    public final void show()
    {
        if (null == chatPanel)
        {
        	// Built once from the saved window position and size; later calls reuse the same
        	// window.
        	chatPanel = new ChatWindow(this.title, nifty, net.ZaldeVel.settings.ApplicationSettings.getInstance().getChatWindowX(), net.ZaldeVel.settings.ApplicationSettings.getInstance().getChatWindowY(),
            		net.ZaldeVel.settings.ApplicationSettings.getInstance().getChatWindowWidth(), net.ZaldeVel.settings.ApplicationSettings.getInstance().getChatWindowHeight());
        }
        
        chatPanel.show();
    }

	public final boolean isFocused()
	{
        if (null == this.chatPanel)
        {
        	return false;
        }

        return this.chatPanel.inputField.hasFocus();
	}

	public final void update()
	{
        if (null != chatPanel)
        	chatPanel.hide2();
	}

	public final float getScrollPos()
	{
		if (null == this.chatPanel)
		{
			return 0;
		}
		return this.chatPanel.getX();
	}

	public final float getWidth()
	{
		if (null == this.chatPanel)
		{
			return 0;
		}
		return this.chatPanel.getWidth2();
	}

	public final float getHeight()
	{
		if (null == this.chatPanel)
		{
			return 0;
		}
		return this.chatPanel.getHeight2();
	}

	public final float getOffset()
	{
		if (null == this.chatPanel)
		{
			return 0;
		}
		return this.chatPanel.getY();
	}

	/**
	 * Asks the window to send its message; does nothing before show has created it.
	 */
	public final void hide()
	{
		if (null != this.chatPanel)
		{
			this.chatPanel.sendMessage();
		}
	}

	public final ChatWindow getChatPanel()
	{
		return this.chatPanel;
	}
} // class ChatController
