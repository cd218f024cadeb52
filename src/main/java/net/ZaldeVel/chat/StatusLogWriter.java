/*
 * Thread that writes one status snapshot per run to two outputs. First it appends a timestamped
 * summary line to the log writer it was given, flushing but not closing it, so the caller keeps
 * ownership. Then it rewrites status.log in the server directory with the header, environment,
 * player count and one player name per line, and opens and closes that file itself. Each I/O
 * failure is reported to the console log and does not stop the other output. The players map is
 * iterated directly, so a change to it from another thread during run can make that iteration
 * fail.
 */
package net.ZaldeVel.chat;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.craft.SceneState;

public final class StatusLogWriter extends Thread
{
	private FileWriter logWriter;
	/**
	 * Raw map whose values are cast to PlayerEntry; keys are ignored.
	 */
	private HashMap players;
	private SceneState airport;
	private String header;
	
	public StatusLogWriter(String aHeader, FileWriter aLogWriter, HashMap somePlayers, SceneState airport)
	{
		this.header = aHeader;
		this.logWriter = aLogWriter;
		this.players = somePlayers;
		this.airport = airport;
	} // StatusLogWriter
	
    @Override
	public final void run()
	{
        FileWriter server = null;
        String fileName = "";
        try
        {
        	fileName = ResourcePaths.getServerPath() + "status.log";
        	// Opening truncates any existing file, so each run replaces the previous snapshot. If
        	// opening fails, server stays null and the status file part is skipped.
        	server = new FileWriter(fileName);
        }
        catch (final IOException e)
        {
        	ConsoleLog.getInstance().addLine("Problems ceeating file " + fileName);
        }
        
		if (this.logWriter != null)
		{
			String str = "";
			final Calendar now = Calendar.getInstance();
			// Date and time fields are not zero-padded, and Calendar's 0-based month is shifted by
			// one; month index 2 prints 3, and minute 5 prints 5, not 05.
			str += Integer.toString(now.get(Calendar.YEAR)) + "-" + Integer.toString(now.get(Calendar.MONTH)+1) + "-" + Integer.toString(now.get(Calendar.DAY_OF_MONTH)) + "_" + Integer.toString(now.get(Calendar.HOUR_OF_DAY)) + ":" + Integer.toString(now.get(Calendar.MINUTE)) + ": " + "Airport: " + this.airport.getEnvironment().toString() + "   Players: " + Integer.toString(this.players != null ? players.size() : 0);
	        if (this.players != null)
	        {
	            final Set ents = this.players.entrySet();
	            final Iterator pairs = ents.iterator();
	            while (pairs.hasNext())
	            {
	                final Map.Entry pair = (Map.Entry)pairs.next();
	                final PlayerEntry playerEntry = (PlayerEntry)pair.getValue();
	                // Each player appends :name(craft), or :name() when no helicopter name is set;
	                // with two players the line ends like "Players: 2:p1(h1):p2()".
	                str += ":" + playerEntry.player.getPlayerName();
	                if (playerEntry.player.getHelicopterName() != null)
	                {
	                	str += "(" + playerEntry.player.getHelicopterName() + ")";
	                } else {
	                	str += "()";	
	                }
	            }
	        }
	        
	        try
	        {
				this.logWriter.write(str + "\n");
				this.logWriter.flush();
	        }
	        catch (final IOException e)
	        {
	        	ConsoleLog.getInstance().addLine("Problems while writing into logfile");
	        }
		}
		
		if (server != null)
		{	
			try
			{
				server.write(this.header + "\n");    
				// status.log layout is header, environment, count, then names. When there is no
				// map the count is written as 0 and no names follow.
				server.write(this.airport.getEnvironment().toString() + "\n");   
				
				if (this.players != null)
				{
					server.write(Integer.toString(players.size()) + "\n");   
					
		            final Set ents = this.players.entrySet();
		            final Iterator pairs = ents.iterator();
		            while (pairs.hasNext())
		            {
		                final Map.Entry pair = (Map.Entry)pairs.next();
		                final PlayerEntry playerEntry = (PlayerEntry)pair.getValue();
		                
						server.write(playerEntry.player.getPlayerName() + "\n");    
		            }
				}
				else
				{
					server.write("0" + "\n");   
				}
			}
			catch (final IOException e)
			{
	        	ConsoleLog.getInstance().addLine("Problems writing to file " + server.toString());
			}
			
			try
			{
				// Closed even after a failed write, so the file handle is released.
				server.close();
			}
			catch (final IOException e) {
	        	ConsoleLog.getInstance().addLine("Problems closing file " + server.toString());
			}
		}
	} // run
} // class StatusLogWriter
