/*
 * RxJava helpers that run work on the io scheduler and deliver results on the scheduler from
 * MainScheduler.getMainThread(). They also unwrap BaseResponse envelopes. Both unwrap transformers
 * map each response through a checker that throws ServerException with the status and message when
 * isOk is false. They then pass every error through ErrorMapper.map before emitting it again.
 * applyResponseSchedulers and applyObservableSchedulers delegate to the two scheduler methods.
 */
package app.rx;

import com.ralvadex.netlib.errorhandle.ServerException;
import com.cyderix.mvvm.http.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import app.errors.ErrorMapper;
import app.scheduler.MainScheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * desc: rx相关工具类
 */

public class RxTransformers {


    public static ObservableSource applyIoMainSchedulers(Observable upstream) {
        // subscribeOn puts the subscription and upstream work on io; observeOn moves downstream
        // delivery to the main-thread scheduler.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainThread());
    }

    public static ObservableSource applyIoMainSchedulersSource(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainThread());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> unwrapResponses() {

        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                // map sits before onErrorResumeNext, so the ServerException thrown for a failed
                // response is converted by ErrorMapper along with any upstream error.
                return upstream.map(new ResponseUnwrapper<T>())
                        .onErrorResumeNext(new ErrorResultMapper<T>());
            }
        };
    }

    public static ObservableTransformer unwrapBooleanResponses() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.map(new BooleanResponseMapper())
                        .onErrorResumeNext(new ErrorResultMapper());
            }
        };
    }


    public static class BooleanResponseMapper implements Function<BaseResponse, Boolean> {
        @Override
        public Boolean apply(BaseResponse response) {
            if (!response.isOk()) {
                throw new ServerException(response.getStatus(), response.getMsg());
            } else {
                // A successful response always yields true, and its data is ignored.
                return true;
            }
        }
    }

    public static class ResponseUnwrapper<T> implements Function<BaseResponse<T>, T> {
        @Override
        public T apply(BaseResponse<T> tBaseResponse) {
            if (!tBaseResponse.isOk()) {
                throw new ServerException(tBaseResponse.getStatus(), tBaseResponse.getMsg());
            } else {
                return tBaseResponse.getData();
            }
        }
    }

    public static class ErrorResultMapper<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            // The stream ends with the mapped error in place of the original throwable.
            return Observable.error(ErrorMapper.map(throwable));
        }
    }

    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> applyResponseSchedulers() {
        return upstream -> applyIoMainSchedulers(upstream);
    }


    public static <T> ObservableTransformer<T, T> applyObservableSchedulers() {
        return upstream -> applyIoMainSchedulersSource(upstream);
    }

}
