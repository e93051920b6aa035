package com.br.evnovia.tecnica.socket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Line-based client. run() blocks the calling thread while it connects and reads lines until
 * stopClient() or the end of stream. It reports back through mHandler with delayed ERROR or OPEN
 * messages.
 */
public class TCPClient {

    String TAG = "TCPClient";

    public String server_ip;
    public int server_port;

    Context context;

    InetAddress serverAddr = null;

    public Socket socket;
    /**
     * Stays ERROR until run() has a connected socket.
     */
    public int status = Constants_Socket.ERROR;

    private String serverMessage;

    //for communication
    BufferedReader in;
    PrintWriter out;
    private Handler mHandler;
    private volatile boolean mRun = false;

    private MessageCallback mMessageListener = null;


    @SuppressLint("LongLogTag")
    public TCPClient(String server_ip, int server_port, Context context, Handler mHandler, MessageCallback mMessageListener) {
        this.server_ip = server_ip;
        this.server_port = server_port;
        this.context = context;
        this.mHandler = mHandler;
        this.mMessageListener = mMessageListener;
    }

    /**
     * Only clears the flag. run() sees it after the current readLine() returns, so a blocked read
     * continues until a line arrives.
     */
    public void stopClient() {
        mRun = false;
    }

    /*
     * send message
     */
    @SuppressLint("LongLogTag")
    public void send(String message) {

        try {
            if (socket.isClosed())
                Log.d(TAG, "Socket is Closed");

            // Autoflush is true, so println sends each message at once.
            PrintWriter out = new PrintWriter(
                    new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
            out.println(message);

        } catch (UnknownHostException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    @SuppressLint("LongLogTag")
    public void send(byte[] sendBytes, int size) {

        try {

            OutputStream out = socket.getOutputStream();
            out.write(sendBytes, 0, size);
            out.flush();

        } catch (UnknownHostException e) {
            Log.d(TAG, "Unknown Host...");
            e.printStackTrace();

        } catch (IOException e) {

            Toast.makeText(context, "Socket Exp fail", Toast.LENGTH_SHORT).show();
            Log.d(TAG, "IO exp...");
            e.printStackTrace();

        }
    }


    /**
     * This method starts the client
     */

    @SuppressLint("LongLogTag")
    public void run() {
        mRun = true;

        try {
            // first create the socket and check connection
            Log.d(TAG, "Open Socket in ClientThread...");

            serverAddr = InetAddress.getByName(server_ip);
            InetAddress serverAddr = InetAddress.getByName(server_ip);
            // Blocks until connected or throws. status becomes OPEN only after this succeeds.
            socket = new Socket(serverAddr, server_port);

            // socket status code
            status = Constants_Socket.OPEN;

            try {
                //send the message to the server
                out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);

                //receive the message which the server sends back
                in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                Log.d(TAG, "In/Out created");

                // keep reading lines while the client is running
                while (mRun) {
                    // readLine() returns null at end of stream, which ends the loop. Null lines
                    // never reach the listener.
                    serverMessage = in.readLine(); //receving the message which the server sends back(real data format).
                    if (serverMessage == null) {
                        break;
                    }

                    if (serverMessage != null && mMessageListener != null) {
                        // notify the listener
                        mMessageListener.callbackMessageReceiver(serverMessage);
                    }
                    serverMessage = null;
                }

                Log.e("RESPONSE FROM SERVER", "S: Received Message: '" + serverMessage + "'");

            } catch (Exception e) {
                status = Constants_Socket.ERROR;
                Log.d(TAG, "Error", e);
                // ERROR is posted 2000 ms later.
                mHandler.sendEmptyMessageDelayed(Constants_Socket.ERROR, 1000 * 2);
            } finally {
                out.flush();
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                // This runs after the catch as well. After a read error the handler gets ERROR at
                // 2 s and OPEN at 3 s; after stopClient() or the end of stream it gets only OPEN
                // at 3 s.
                mHandler.sendEmptyMessageDelayed(Constants_Socket.OPEN, 1000 * 3);
            }

        } catch (UnknownHostException e) {
            // Failures while resolving or connecting skip the finally above, so only ERROR at 2 s
            // is posted, with no OPEN.
            status = Constants_Socket.ERROR;

            Log.d(TAG, "Unknown Host...");
            e.printStackTrace();
            mHandler.sendEmptyMessageDelayed(Constants_Socket.ERROR, 1000 * 2);

        } catch (IOException e) {
            status = Constants_Socket.ERROR;

            Log.d(TAG, "IO exp...");
            e.printStackTrace();
            mHandler.sendEmptyMessageDelayed(Constants_Socket.ERROR, 1000 * 2);

        } catch (Exception e) {
            status = Constants_Socket.ERROR;
            e.printStackTrace();
            mHandler.sendEmptyMessageDelayed(Constants_Socket.ERROR, 1000 * 2);
        }
    }
}
