/*
 * Defines a Binder interface with a single write(byte[]) call that returns a boolean. Stub is the
 * receiving side: it registers itself under DESCRIPTOR, unpacks transaction 1 into a call to write
 * and sends the result back. Proxy2 is the calling side: it packs the bytes into a Parcel and
 * transacts on a remote IBinder. asInterface picks between them, returning the Stub itself for a
 * binder in the same process and wrapping any other binder in Proxy2.
 */
package cn.renrador.pen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteRobotInterceptCallback extends IInterface {
    public static abstract class Stub extends Binder implements IRemoteRobotInterceptCallback {
        static final int TRANSACTION_write = 1;

        private static final String DESCRIPTOR = "cn.renrador.pen.IRemoteRobotInterceptCallback";

        public Stub() {
            // Registering here is what lets queryLocalInterface(DESCRIPTOR) return this object to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteRobotInterceptCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local match skips marshalling entirely; any other binder, including one from
            // another process, goes through Proxy2.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IRemoteRobotInterceptCallback)) ? new cn.renrador.pen.IRemoteRobotInterceptCallback.Stub.Proxy2(iBinder) : (IRemoteRobotInterceptCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Reads in the order Proxy2 writes, token first and then the byte array, and
                    // enforceInterface throws if the token differs. The reply carries the
                    // no-exception header and then 1 or 0, which Proxy2 reads back with
                    // readException and readInt.
                    data.enforceInterface(DESCRIPTOR);
                    boolean write = write(data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(write ? 1 : 0);
                    return true;
                // Answers with only the descriptor string, with no token check and no exception
                // header.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        
        public static class Proxy2 implements IRemoteRobotInterceptCallback {
          public IBinder binder;
          public Proxy2(IBinder mbinder){
              this.binder = mbinder;
          }
           public String getDescriptor(){
               return DESCRIPTOR;
           }
          public IBinder asBinder(){
              return binder;
          }
            @Override
            public boolean write(byte[] buffer) throws RemoteException {
                // Both Parcels come from the pool and are returned in the finally block, so they
                // are recycled even when transact or readException throws.
                Parcel send = Parcel.obtain();//创建两个Parcel对象，一个用于发送数据，一个用于接收数据,分配内存地址
                Parcel reply = Parcel.obtain();
                boolean result;//相应执行的结果数据
                try{
                    // The token must come first because Stub checks it before reading the array;
                    // flags 0 on the transact below make the call block until the reply arrives.
                    send.writeInterfaceToken(getDescriptor());
                    send.writeByteArray(buffer);//将参数写入Parcel对象
                    //调用远程服务，第一个参数需和服务中onTransact方法中的第一个参数一致
                    binder.transact(TRANSACTION_write,send,reply,0);
                    // Rethrows an exception the remote side wrote into the reply; otherwise the
                    // next int is the result, and any non-zero value reads as true.
                    reply.readException();
                    result = reply.readInt()!=0;
                }
                finally {
                    reply.recycle();
                    send.recycle();
                }
                return result;//返回到客户端数据
            }

        }
    }

    boolean write(byte[] bArr) throws RemoteException;
}
