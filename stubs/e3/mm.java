package e3;

import android.os.RemoteException;

import g2.a_2;

/**
 * Stand-in for the ads SDK's ad manager, which is not rebuilt here: a load request is answered at
 * once with a test app-open ad.
 */
public class mm {
    public hg listener;

    public void I3(jl orientation) throws RemoteException {
    }

    public void K2(hg listener) throws RemoteException {
        this.listener = listener;
    }

    public void c0(ao request) throws RemoteException {
        listener.b(new a_2());
    }
}
