// Stand-in for the game engine's texture pack loader: it reads a texture pack in TexturePacker's
// XML form from the assets, <texture file=".."> holding <textureregion src=".." x y width height>.
package org.andengine.e.j;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class b {

	private final AssetManager assets;

	public b(AssetManager assets, org.andengine.b.d textureManager) {
		this.assets = assets;
	}

	public a_2 a(String xmlAsset, String basePath) throws org.andengine.e.j.a.a {
		try (InputStream in = assets.open(xmlAsset)) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			org.andengine.opengl.c.a texture = new org.andengine.opengl.c.a(assets, basePath + root.getAttribute("file"));
			i regions = new i();
			NodeList rows = root.getElementsByTagName("textureregion");
			for (int n = 0; n < rows.getLength(); n++) {
				Element row = (Element) rows.item(n);
				// Only position and size are read in this stub, so rotated or trimmed entries
				// become plain rectangles, unlike the engine's loader.
				regions.put(row.getAttribute("src"), new org.andengine.opengl.c.d.d(texture,
						Float.parseFloat(row.getAttribute("x")), Float.parseFloat(row.getAttribute("y")),
						Float.parseFloat(row.getAttribute("width")), Float.parseFloat(row.getAttribute("height"))));
			}
			return new a_2(texture, regions);
		} catch (Exception e) {
			throw new org.andengine.e.j.a.a(e);
		}
	}
}
