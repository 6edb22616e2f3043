// Stands in for the app's own server, which can't be had: the image upload and the serving of uploaded files.
package melvitro.server;

import melvitro.server.MelvitroServer.Fail;
import melvitro.server.MelvitroServer.Raw;
import melvitro.server.MelvitroServer.Upload;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static melvitro.server.MelvitroServer.map;

/** POST /file/upload.htm (multipart, one part per image) keeps each file in memory; GET /file/N/name serves it. */
class Files {

    /** Where a person with no picture of their own points: a plain grey square. */
    static final String AVATAR = "/file/avatar.png";

    static void register(MelvitroServer s) {
        BufferedImage avatar = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = avatar.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(avatar, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.files.put(AVATAR, new Upload("avatar", "avatar.png", png.toByteArray()));
        s.on("/file/upload.htm", (p, me) -> {
            if (s.requestFiles().isEmpty()) {
                throw new Fail(400, "请选择上传的文件");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Upload f : s.requestFiles()) {
                int id = s.files.size();
                String name = f.filename().replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "/file/" + id + "/" + name;
                s.files.put(path, f);
                String now = MelvitroServer.now();
                items.add(map("attachmentId", id, "attachmentOldName", f.filename(), "attachmentNewName", name,
                        "storageMode", 0, "attachmentToken", String.valueOf(id), "accessUrl", s.baseUrl() + path,
                        "createPersonId", me.personId, "createDate", now, "modifyDate", now, "isDel", 0));
            }
            return map("items", items);
        });
        s.open("/file/", (p, me) -> {
            Upload f = s.files.get(p.get("_path"));
            if (f == null) {
                throw new Fail(404, "文件不存在");
            }
            String type = URLConnection.guessContentTypeFromName(f.filename());
            return new Raw(type == null ? "application/octet-stream" : type, f.content());
        });
    }
}
