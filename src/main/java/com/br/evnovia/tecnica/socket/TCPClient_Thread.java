/*
 * Keeps one TCP connection open on a background thread, lets callers write raw bytes to it, and
 * reports progress to a Handler. reRun() starts a ClientThread only when none exists or the last
 * one has terminated. That thread resolves the host, connects, sets status to OPEN and posts
 * EVENT_CONNECTED, then spins until close() clears the shared volatile connected flag. close() and
 * every failure post EVENT_ERROR_CONNECTION, and failures with a message also post a Message
 * carrying that text in obj. send() writes through the socket the thread opened, so it can only
 * succeed after a connect.
 */
package com.br.evnovia.tecnica.socket;

import android.os.Handler;
import android.os.Message;
import android.os.NetworkOnMainThreadException;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class TCPClient_Thread {

	private static final String TAG = "TCPClient_Thread";

	public String server_ip;
	public int server_port;

	Handler mHandler;

	InetAddress serverAddr = null;

	public Socket socket;
	/**
	 * Starts as ERROR and becomes OPEN only after ClientThread connects. The end of the wait loop,
	 * a thread failure, or a failed send sets it back to ERROR.
	 */
	public int status = Constants_Socket.ERROR;

	BufferedReader in;
	private String serverMessage;

	private Thread socketThread;
	/**
	 * Cleared by close() to end the worker's wait loop. It is volatile so the worker thread sees
	 * that write.
	 */
	private volatile boolean connected = false;

	public TCPClient_Thread(String ip_server, int port_server,
			Handler handler) {
		this.server_ip = ip_server;
		this.server_port = port_server;

		this.mHandler = handler;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Reflects only the status field, not the socket itself, so it stays true until the loop ends
	 * or a send fails.
	 */
	public boolean isOpen() {
		if (status == Constants_Socket.OPEN)
			return true;
		else
			return false;
	}

	/**
	 * Does nothing while a thread exists that has not terminated, so repeated calls never start a
	 * second connection. connected is set before start() so the new thread's loop does not exit at
	 * once.
	 */
	public void reRun() {

		if (socketThread == null) {
			socketThread = new Thread(new ClientThread());
			connected = true;
			socketThread.start();
			Log.d(TAG, "new instance for Thread");
			return;
		}

		else if (socketThread.getState() == Thread.State.TERMINATED) {
			Log.d(TAG, "Thread status: " + socketThread.getState());
			socketThread = new Thread(new ClientThread());
			connected = true;
			socketThread.start();
			Log.d(TAG, "Start Thread");
		}
	}

	public class ClientThread implements Runnable {

		public void run() {
			// Reset first so isOpen() reads false until the connect below succeeds.
			status = Constants_Socket.ERROR;
			try {
				// first create the socket and check connection
				serverAddr = InetAddress.getByName(server_ip);

				Log.d(TAG, "Connecting...");

				// create the socket
				socket = new Socket(serverAddr, server_port);

				status = Constants_Socket.OPEN;
				Log.d(TAG, "Connected...");
				mHandler.sendEmptyMessage(Constants_Socket.EVENT_CONNECTED);

				try {
					in = new BufferedReader(new InputStreamReader(socket
							.getInputStream()));

					while (connected) {
						// busy-wait until close() clears the flag
					}

					// Reached only after close() cleared connected. close() may already have
					// closed the socket, and closing it again has no effect.
					socket.close();

					status = Constants_Socket.ERROR;
					Log.d(TAG, "Socket exit...");

				} catch (Exception e) {
					Log.d(TAG, "ERROR try the in/out stream");
					status = Constants_Socket.ERROR;
					mHandler.sendEmptyMessage(Constants_Socket.EVENT_ERROR_CONNECTION);

					if (e.getMessage() != null) {
						// A new Message has what 0, so the handler gets the text as a second
						// message after EVENT_ERROR_CONNECTION.
						Message m = new Message();
						m.obj = e.getMessage();
						mHandler.sendMessage(m);
					}

					e.printStackTrace();
					FirebaseCrashlytics.getInstance().recordException(e);

				}
			} catch (UnknownHostException e) {
				FirebaseCrashlytics.getInstance().recordException(e);
				status = Constants_Socket.ERROR;
				Log.d(TAG, "Can´t resolve the ip server");
				e.printStackTrace();
				mHandler.sendEmptyMessage(Constants_Socket.EVENT_ERROR_CONNECTION);

				if (e.getMessage() != null) {
					Message m = new Message();
					m.obj = e.getMessage();
					mHandler.sendMessage(m);
				}

			} catch (IOException e) {
				FirebaseCrashlytics.getInstance().recordException(e);
				status = Constants_Socket.ERROR;
				Log.d(TAG, "Can´t open socket");
				e.printStackTrace();
				mHandler.sendEmptyMessage(Constants_Socket.EVENT_ERROR_CONNECTION);

				if (e.getMessage() != null) {
					Message m = new Message();
					m.obj = e.getMessage();
					mHandler.sendMessage(m);
				}

			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
				status = Constants_Socket.ERROR;
				Log.d(TAG, "Can´t open socket...");
				e.printStackTrace();
				mHandler.sendEmptyMessage(Constants_Socket.EVENT_ERROR_CONNECTION);

				if (e.getMessage() != null) {
					Message m = new Message();
					m.obj = e.getMessage();
					mHandler.sendMessage(m);
				}
			}
			Log.d(TAG, "out from run thread");

		}
	}

	/**
	 * Posts EVENT_ERROR_CONNECTION even when closing succeeds, so the handler sees the same code
	 * for a requested close and a failure.
	 */
	public void close() {
		connected = false;
		try {
			if (socket != null)
				socket.close();
			mHandler.sendEmptyMessage(Constants_Socket.EVENT_ERROR_CONNECTION);

		} catch (IOException e) {
			Log.d(TAG, "ERROR to try close Socket");
			mHandler.sendEmptyMessage(Constants_Socket.EVENT_ERROR_CONNECTION);

			if (e.getMessage() != null) {
				Message m = new Message();
				m.obj = e.getMessage();
				mHandler.sendMessage(m);
			}

			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when all bytes were written and flushed. A null, unconnected or closed
	 * socket returns false without changing status.
	 */
	public boolean send(byte[] sendBytes) {
		boolean success = false;
		try {
			if (socket == null) {
				Log.d(TAG, "Socket is no instance");
				return false;
			} else if (socket.isConnected() == false) {
				Log.d(TAG, " Socket is not Connected!!!");
				return false;
			} else if (socket.isClosed() == true) {
				Log.d(TAG, "Socket is Closed!!!");
				return false;
			}

			try {
				// Every send waits 100 ms before writing, blocking the calling thread.
				Thread.sleep(100);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
				if (e.getMessage() != null) {
					Message m = new Message();
					m.obj = e.getMessage();
					mHandler.sendMessage(m);
				}
			}

			OutputStream out = socket.getOutputStream();
            out.write(sendBytes);
			out.flush();
			success = true;
			Log.d(TAG, "Data sent to socket...");
			// SENT has the same value 2 as OPEN, so the handler receives the same what code for
			// both.
			mHandler.sendEmptyMessage(Constants_Socket.SENT);

		} catch (IOException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			if (e.getMessage() != null) {
				Message m = new Message();
				m.obj = e.getMessage();
				mHandler.sendMessage(m);
			}

			Log.d(TAG, "unable to get outputSteam");
			status = Constants_Socket.ERROR;
			e.printStackTrace();
		}
		catch(NetworkOnMainThreadException e){
			FirebaseCrashlytics.getInstance().recordException(e);
			if (e.getMessage() != null) {
				Message m = new Message();
				m.obj = e.getMessage();
				mHandler.sendMessage(m);
			}

			Log.e(TAG, "Erro NetworkOnMainThreadException");
			status = Constants_Socket.ERROR;
			e.printStackTrace();
		}
		return success;

	}

}
