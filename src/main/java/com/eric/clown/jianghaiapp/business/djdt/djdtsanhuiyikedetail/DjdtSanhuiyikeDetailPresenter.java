package com.eric.clown.jianghaiapp.business.djdt.djdtsanhuiyikedetail;

import static com.google.common.base.Preconditions.checkNotNull;

import a.e;
import a.t;
import a.x;
import a.z;

import android.support.annotation.NonNull;

import com.eric.clown.jianghaiapp.base.ApiResponse;
import com.eric.clown.jianghaiapp.base.RequestHeaders;
import com.eric.clown.jianghaiapp.bean.MeetPeopleInfo;
import com.eric.clown.jianghaiapp.bean.ThreeSessionContentInfo;
import com.eric.clown.jianghaiapp.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class DjdtSanhuiyikeDetailPresenter extends RequestHeaders implements DjdtSanhuiyikeDetailContract.Presenter{

    private DjdtSanhuiyikeDetailContract.View2 view;

    public DjdtSanhuiyikeDetailPresenter(@NonNull DjdtSanhuiyikeDetailContract.View2 view) {
        this.view = checkNotNull(view,"view be null!");
    }

    public DjdtSanhuiyikeDetailPresenter() {
    }

    @Override
    public void requestMeetingInfo(String params) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/threesessioncontent")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(params)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public String b(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<ThreeSessionContentInfo> bsResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<ThreeSessionContentInfo>>(){
                                });
                                if ("000000".equals(bsResponse.getCode())){
                                    view.showMeetingInfo(bsResponse.getData());
                                }else {
                                    view.showToast(bsResponse.getCode(), bsResponse.getMessage());
                                    com.c.a.b_2.b(className, bsResponse.getMessage());
                                }
                            }catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestAttendList(String params) {

        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/getmeetpeople")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(params)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public String b(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<MeetPeopleInfo>> bsResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MeetPeopleInfo>>>(){
                                });
                                if ("000000".equals(bsResponse.getCode())){
                                    view.showAttendList(bsResponse.getData());
                                }else {
                                    view.showToast(bsResponse.getCode(), bsResponse.getMessage());
                                    com.c.a.b_2.b(className, bsResponse.getMessage());
                                }
                            }catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestNoAttendList(String params) {
        try {
            com.f.a.a.a_2
                    .c()
                    .a(getAuthHeaders())
                    .a("http://203.0.113.10:8080/PartyBuildingInterface/partydynamic/getmeetnopeople")
                    .a(t.a("application/json; charset=utf-8"))
                    .b(params)
                    .a()
                    .b(new com.f.a.a.b.a_2<String>() {
                        @Override
                        public String b(z response, int id) throws IOException {
                            return response.f().e();
                        }

                        @Override
                        public void a(e call, Exception e, int id) {
                            com.c.a.b_2.a(e, "something happend");
                        }

                        @Override
                        public void a(String response, int id) {
                            try {
                                ApiResponse<List<MeetPeopleInfo>> bsResponse = GsonUtils.fromJson(response, new TypeToken<ApiResponse<List<MeetPeopleInfo>>>(){
                                });
                                if ("000000".equals(bsResponse.getCode())){
                                    view.showNoAttendList(bsResponse.getData());
                                }else {
                                    view.showToast(bsResponse.getCode(), bsResponse.getMessage());
                                    com.c.a.b_2.b(className, bsResponse.getMessage());
                                }
                            }catch (Exception e) {
                                com.c.a.b_2.a(e, className);
                            }
                        }

                        @Override
                        public void a(x request, int id) {
                            super.a(request, id);
                            view.showLoading();
                        }

                        @Override
                        public void a(int id) {
                            super.a(id);
                            view.hideLoading();
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
