// Stand-in for the party-building server (/PartyBuildingInterface/...): 党建综合体 (complex/*), 服务指南 (serviceguide/*)
// and 融媒体 (fusionmedia/*).
//   complex/onegardon            {type "2" 党建红|"3" 产业旺|"4" 文化强|"5" 社会兴|"6" 生态美} -> OnegardonInfo {images1
//                                (intro), images2 (map)}
//   complex/getonegardonnotice   NoneParam       -> [OneGardonNoticeInfo {title}]
//   complex/getfourcenter        {type "1" 医疗|"2" 教育|"3" 养老|"4" 金融} -> [GetfourcenterItem {bname,
//                                list: [GetfourcenterCellItem {detailContent (image url)}]}]
//   complex/getfivesite          {type "1".."5"} -> [FivesiteInfo {name, detail (image url)}]
//   (complex/*: exactly the fields the djzht screens send and their beans read)
//   serviceguide/getserviceguidenotice NoneParam -> [GetserviceguidenoticeItem {title}]
//   serviceguide/getserviceguidecontentbytype {type "1".."6"} -> [GetserviceguidecontentbytypeInfo {content, images}]
//                                (type 2 holds the four 民生实事 topics the app matches by content)
//   serviceguide/partywork       PartyworkParam {username, minzu, idCard, outgroup, ingroup} -> "提交成功"
//                                (partyworks row; an ID card that is not 18 characters is refused, 100001)
//   (serviceguide/*: exactly the field names the fwzn screens send and their beans read)
//   fusionmedia/getfusionmedia   NoneParam       -> [GetfusionmediaItem {id, title, skipUrl}] (the seven titles RmtMain
//                                matches: 江海先锋 ... 学习强国)
package stubserver;

import com.google.gson.JsonObject;

final class GuideApi {
    private GuideApi() {}

    static void register(StubServer.Routes r) {
        r.on("complex/onegardon", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            JsonObject o = st.first("onegardon", "type", type);
            if (o == null) throw ApiError.notFound("暂无该板块内容");
            return Rows.pick(o, "images1", "images2");
        });
        r.on("complex/getonegardonnotice", (q, st) -> Rows.pickAll(st.all("onegardonnotices"), "title"));
        r.on("complex/getfourcenter", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            return Rows.pickAll(Rows.filter(st.all("fourcenters"), x -> Rows.eq(x, "type", type)), "bname", "list");
        });
        r.on("complex/getfivesite", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            return Rows.pickAll(Rows.filter(st.all("fivesites"), x -> Rows.eq(x, "type", type)), "name", "detail");
        });

        r.on("serviceguide/getserviceguidenotice", (q, st) -> Rows.pickAll(st.all("guidenotices"), "title"));
        r.on("serviceguide/getserviceguidecontentbytype", (q, st) -> {
            String type = q.need("缺少参数：type", "type");
            return Rows.pickAll(Rows.filter(st.all("guides"), x -> Rows.eq(x, "type", type)), "content", "images");
        });
        r.on("serviceguide/partywork", (q, st) -> {
            String name = q.need("请输入姓名", "username");
            String minzu = q.need("请输入民族", "minzu");
            String idCard = q.need("请输入身份证", "idCard");
            String out = q.need("请输入转出组织", "outgroup");
            String in = q.need("请输入转入组织", "ingroup");
            if (!idCard.matches("\\d{17}[0-9Xx]")) throw ApiError.badParam("身份证号码格式不正确");
            JsonObject w = new JsonObject();
            w.addProperty("username", name);
            w.addProperty("minzu", minzu);
            w.addProperty("idCard", idCard);
            w.addProperty("outgroup", out);
            w.addProperty("ingroup", in);
            w.addProperty("createTime", st.now());
            st.insert("partyworks", w);
            return "提交成功";
        });

        r.on("fusionmedia/getfusionmedia", (q, st) -> Rows.pickAll(st.all("fusionmedia"), "id", "title", "skipUrl"));
    }
}
