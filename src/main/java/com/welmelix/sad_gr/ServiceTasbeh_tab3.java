/*
 * A Service with no work of its own; onBind returns null, so clients can start it but get no
 * binder from it.
 */
package com.welmelix.sad_gr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by Sad_lis on every onCreate; nothing binds to it.
 */
public class ServiceTasbeh_tab3 extends Service {

	public IBinder onBind(Intent intent) {
		return null;
	}
}
