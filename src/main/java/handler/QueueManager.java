package handler;

import java.util.HashMap;

public class QueueManager {
	
	// Each waiting player's name, with the arena ID of the queue
	public static HashMap<String, Integer> queue = new HashMap<String, Integer>();
}
