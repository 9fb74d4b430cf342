// Stand-in for the party-building server (/PartyBuildingInterface/...): the files it serves itself, made in
// code and never fetched: solid-colour PNGs for img/..., a small HTML page for page/..., a small zip for file/...apk.
// Image size: a "_WxH" suffix in the name (banner_720x300.png), else by prefix (head_/icon_ square, banner_ wide,
// rule_ tall), else 400x260. The colour follows the name, so one picture keeps its colour.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Placeholder {
    private Placeholder() {}

    private static final Map<String, byte[]> PNG = new ConcurrentHashMap<>();
    private static final Pattern SIZE = Pattern.compile("_(\\d{1,4})x(\\d{1,4})(?:\\.[a-z]+)?$");
    private static final int[] PALETTE = {
            0xD21C45, 0xE8544E, 0xF29B38, 0xF6C343, 0x5CB85C, 0x3A9D8F, 0x2E86DE, 0x5D6CC0, 0x8E5BB5, 0xA0522D, 0x708090, 0xC0392B};

    static byte[] png(String name) {
        return PNG.computeIfAbsent(name, Placeholder::draw);
    }

    static int[] size(String name) {
        String base = name.substring(name.lastIndexOf('/') + 1);
        Matcher m = SIZE.matcher(base);
        if (m.find()) {
            int w = Integer.parseInt(m.group(1)), h = Integer.parseInt(m.group(2));
            if (w > 0 && h > 0 && w <= 2000 && h <= 2000) return new int[]{w, h};
        }
        if (base.startsWith("head") || base.startsWith("icon") || base.startsWith("brand_")) return new int[]{96, 96};
        if (base.startsWith("banner")) return new int[]{720, 300};
        if (base.startsWith("rule") || base.endsWith("_long.png") || base.startsWith("guide")) return new int[]{480, 800};
        return new int[]{400, 260};
    }

    static Color colour(String name) {
        return new Color(PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)]);
    }

    private static byte[] draw(String name) {
        int[] s = size(name);
        BufferedImage img = new BufferedImage(s[0], s[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour(name));
        g.fillRect(0, 0, s[0], s[1]);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static byte[] page(String path, String title) {
        String t = title == null ? path : title;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(t) + "</title></head>"
                + "<body style=\"font-family:sans-serif;margin:16px\"><h2>" + esc(t) + "</h2>"
                + "<p>党建服务平台页面（本地占位页）：" + esc(path) + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] apk(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("placeholder.txt"));
            z.write(("stand-in package for " + path + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
