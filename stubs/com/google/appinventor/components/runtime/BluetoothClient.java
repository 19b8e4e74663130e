// Stand-in for the component runtime's Bluetooth client, as Screen1 calls it.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Talks to a paired device over an RFCOMM socket of the serial-port profile.
 */
public class BluetoothClient implements Component {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;

    public BluetoothClient(Form form) {
        form.releaseOnDestroy.add(() -> {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                // The screen is gone: there is no one left to tell.
            }
        });
    }

    /**
     * The paired devices, each as "address name".
     */
    public List<String> AddressesAndNames() {
        List<String> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                devices.add(device.getAddress() + " " + device.getName());
            }
        }
        return devices;
    }

    /**
     * Connects to the address before the first space, closing any earlier connection. False when
     * the address is not valid, there is no adapter or the connect fails.
     */
    public boolean Connect(String address) {
        String deviceAddress = address.split(" ", 2)[0];
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            return false;
        }
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            BluetoothSocket connecting = adapter.getRemoteDevice(deviceAddress).createRfcommSocketToServiceRecord(SERIAL_PORT);
            connecting.connect();
            socket = connecting;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean IsConnected() {
        return socket != null && socket.isConnected();
    }

    public int BytesAvailableToReceive() throws IOException {
        return IsConnected() ? socket.getInputStream().available() : 0;
    }

    public String ReceiveText(int count) throws IOException {
        return new String(socket.getInputStream().readNBytes(count), StandardCharsets.UTF_8);
    }
}
