// Stand-in for the MCStats metrics client: it reports nothing.
package me.GalviFen.SimpleBans;

import java.io.IOException;

public class MetricsLite {

	public MetricsLite(SimpleBans plugin) throws IOException {
	}

	public void start() {
	}
}
